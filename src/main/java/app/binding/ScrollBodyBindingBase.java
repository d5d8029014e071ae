/*
 * Abstract binding base for a layout built mostly from nested parts: thirty of its fields are
 * typed by classes of this same package, used without imports, and only scrollBody is a plain
 * Android view, a ScrollView. The constructor passes 30, the root and the binding component to
 * n_2, then stores each argument in the final field of the same name, in declaration order.
 * Callers must therefore have every nested object ready before this constructor runs, since
 * nothing here creates or replaces them.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.n_2;

public abstract class ScrollBodyBindingBase extends n_2 {
    public static final int NO_FLAGS = 0x0;
    /**
     * Go by the declared types rather than the field names: headerTitle is a SeekBarRowBinding,
     * footerText is a ToggleGroupBinding2, and every field ending in Button or Action, plus
     * bodyToggle, is a SwitchItemBaseBinding.
     */
    public final TitleRowBinding headerContainer;
    public final SeekBarRowBinding headerTitle;
    public final SwitchItemBaseBinding primaryButton;
    public final LabelTextBinding contentList;
    public final SwitchItemBaseBinding secondaryButton;
    public final SwitchItemBaseBinding tertiaryButton;
    public final CredentialBinding statusCard;
    public final SwitchItemBaseBinding toggleButton;
    public final SpinnerBinding infoPanel;
    public final ToggleGroupBinding2 footerText;
    public final OptionGroupBindingBase sideLabel;
    public final OptionGroupBindingBase sideValue;
    public final SeekBarBindingBase summaryIcon;
    public final SwitchItemBaseBinding summaryButton;
    public final ToggleGroupBindingBase optionRow;
    public final ToggleGroupBindingBase optionRowAlt;
    public final SwitchItemBaseBinding hintButton;
    public final CredentialBinding hintCard;
    public final ToggleGroupBindingBase detailRow;
    public final OptionGroupBindingBase detailLabel;
    public final SwitchItemBaseBinding detailButton;
    public final LabelTextBinding detailList;
    public final ScrollView scrollBody;
    public final CredentialBinding bodyCard;
    public final SwitchItemBaseBinding bodyButton;
    public final SeekBarBindingBase bodyIcon;
    public final SwitchItemBaseBinding bodyToggle;
    public final SwitchItemBaseBinding bodyAction;
    public final SettableTextBinding bottomBar;
    public final SwitchItemBaseBinding bottomButton;
    public final SwitchItemBaseBinding bottomAction;

    /**
     * Twelve parameters share SwitchItemBaseBinding; CredentialBinding, OptionGroupBindingBase and
     * ToggleGroupBindingBase each cover three, and SeekBarBindingBase and LabelTextBinding each
     * cover two. Swapped arguments of one type compile yet land in the wrong field, so keep the
     * call site in this exact order.
     */
    public ScrollBodyBindingBase(Object bindingComponent, View root, TitleRowBinding headerContainer, SeekBarRowBinding headerTitle, SwitchItemBaseBinding primaryButton, LabelTextBinding contentList, SwitchItemBaseBinding secondaryButton, SwitchItemBaseBinding tertiaryButton, CredentialBinding statusCard, SwitchItemBaseBinding toggleButton, SpinnerBinding infoPanel, ToggleGroupBinding2 footerText, OptionGroupBindingBase sideLabel, OptionGroupBindingBase sideValue, SeekBarBindingBase summaryIcon, SwitchItemBaseBinding summaryButton, ToggleGroupBindingBase optionRow, ToggleGroupBindingBase optionRowAlt, SwitchItemBaseBinding hintButton, CredentialBinding hintCard, ToggleGroupBindingBase detailRow, OptionGroupBindingBase detailLabel, SwitchItemBaseBinding detailButton, LabelTextBinding detailList, ScrollView scrollBody, CredentialBinding bodyCard, SwitchItemBaseBinding bodyButton, SeekBarBindingBase bodyIcon, SwitchItemBaseBinding bodyToggle, SwitchItemBaseBinding bodyAction, SettableTextBinding bottomBar, SwitchItemBaseBinding bottomButton, SwitchItemBaseBinding bottomAction) {
        super(30, root, bindingComponent);
        this.headerContainer = headerContainer;
        this.headerTitle = headerTitle;
        this.primaryButton = primaryButton;
        this.contentList = contentList;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.statusCard = statusCard;
        this.toggleButton = toggleButton;
        this.infoPanel = infoPanel;
        this.footerText = footerText;
        this.sideLabel = sideLabel;
        this.sideValue = sideValue;
        this.summaryIcon = summaryIcon;
        this.summaryButton = summaryButton;
        this.optionRow = optionRow;
        this.optionRowAlt = optionRowAlt;
        this.hintButton = hintButton;
        this.hintCard = hintCard;
        this.detailRow = detailRow;
        this.detailLabel = detailLabel;
        this.detailButton = detailButton;
        this.detailList = detailList;
        this.scrollBody = scrollBody;
        this.bodyCard = bodyCard;
        this.bodyButton = bodyButton;
        this.bodyIcon = bodyIcon;
        this.bodyToggle = bodyToggle;
        this.bodyAction = bodyAction;
        this.bottomBar = bottomBar;
        this.bottomButton = bottomButton;
        this.bottomAction = bottomAction;
    }
}
