/*
 * Fills a scrolling settings screen of 33 included preference rows with labels from string
 * resources, and tracks what needs rebinding in one 64-bit mask. The constructor casts the mapped
 * views into the base class and three section fields, links every child back to this binding, tags
 * the root, and ends with invalidateAll. invalidateAll sets bit 32 and calls invalidateAll on
 * every child. executeBindings then takes a snapshot of the mask and clears it, writes all labels
 * only when bit 32 was set, and calls f() on all 33 children. m sets bits 0 to 29 when a child
 * reports a change, and hasPendingBindings reads the mask and then each child.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.databinding.n_2;
import com.pelvavio.safieviewer.R;
import databinding.IncludedLayouts;

/**
 * Most row fields used here, such as headerContainer, primaryButton and bottomAction, are not
 * declared in this class and come from ScrollBodyBindingBase. Only the three section rows are
 * declared below.
 */
public final class CameraSettingsBinding extends ScrollBodyBindingBase {

    /**
     * Sized for 35 view slots. Slot 0 is the ScrollView root, slot 1 is the LinearLayout that
     * holds the includes, and slots 2 to 34 are the included rows. The public constructor passes
     * the same count 35.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(35);
    
    static {
        // Registers 33 includes under the view in slot 1. The three arrays are parallel: position
        // k pairs the kth layout name with slot k+2 and the kth layout id. For example, position 0
        // is item_preference_category in slot 2, which the constructor reads as basicSection, and
        // position 14 is the category in slot 16, read as detectSection. Adding or removing a row
        // means changing all three arrays together and shifting every slot cast in the private
        // constructor.
        INCLUDES.setIncludes(
            1,
            new String[] {
                "item_preference_category","item_preference_switch","item_preference_switch","item_preference_switch",
                "item_preference_spinner","item_preference_switch_text","item_preference_toggle_group","item_preference_switch",
                "item_preference_switch_text","item_preference_toggle_group_4item","item_preference_button","item_preference_seekbar_speaker",
                "item_preference_seekbar_speaker","item_preference_switch","item_preference_category","item_preference_switch",
                "item_preference_toggle_group","item_preference_switch","item_preference_button","item_preference_toggle_group",
                "item_preference_switch","item_preference_switch","item_preference_switch","item_preference_category",
                "item_preference_switch","item_preference_category","item_preference_seekbar_brightness","item_preference_button",
                "item_preference_switch_text","item_preference_switch","item_preference_text_detail","item_preference_text_button",
                "item_preference_text_button"
            },
            new int[] {
                2, 3, 4, 5,
                6, 7, 8, 9,
                10, 11, 12, 13,
                14, 15, 16, 17,
                18, 19, 20, 21,
                22, 23, 24, 25,
                26, 27, 28, 29,
                30, 31, 32, 33,
                34
            },
            new int[] {
                R.layout.item_preference_category,
                R.layout.item_preference_switch,
                R.layout.item_preference_switch,
                R.layout.item_preference_switch,
                R.layout.item_preference_spinner,
                R.layout.item_preference_switch_text,
                R.layout.item_preference_toggle_group,
                R.layout.item_preference_switch,
                R.layout.item_preference_switch_text,
                R.layout.item_preference_toggle_group_4item,
                R.layout.item_preference_button,
                R.layout.item_preference_seekbar_speaker,
                R.layout.item_preference_seekbar_speaker,
                R.layout.item_preference_switch,
                R.layout.item_preference_category,
                R.layout.item_preference_switch,
                R.layout.item_preference_toggle_group,
                R.layout.item_preference_switch,
                R.layout.item_preference_button,
                R.layout.item_preference_toggle_group,
                R.layout.item_preference_switch,
                R.layout.item_preference_switch,
                R.layout.item_preference_switch,
                R.layout.item_preference_category,
                R.layout.item_preference_switch,
                R.layout.item_preference_category,
                R.layout.item_preference_seekbar_brightness,
                R.layout.item_preference_button,
                R.layout.item_preference_switch_text,
                R.layout.item_preference_switch,
                R.layout.item_preference_text_detail,
                R.layout.item_preference_text_button,
                R.layout.item_preference_text_button
            });
    }
    
    /**
     * Starts at -1, with all 64 bits set, so hasPendingBindings reports true even before the
     * constructor finishes. invalidateAll then replaces it with exactly 4294967296, which is 1L <<
     * 32. m sets bits 0 to 29, one per child field id, and only bit 32 selects the label block in
     * executeBindings. After construction, every read and write of this field in this class
     * happens inside synchronized (this).
     */
    public long dirtyFlags = -1;
    
    /**
     * Comes from slot 27, the category layout at position 25 of INCLUDES. It receives the
     * detail-setting header text in executeBindings.
     */
    public final SettableTextBinding detailSection;
    /**
     * Comes from slot 2, the first included layout, which is a category row. It receives the basic
     * header text.
     */
    public final SettableTextBinding basicSection;
    /**
     * Comes from slot 16, the category layout at position 14 of INCLUDES. It receives the detect
     * header text.
     */
    public final SettableTextBinding detectSection;
    
    /**
     * Passes the root, the slot count 35 and INCLUDES to n_2.l, and hands the resulting array to
     * the private constructor. The casts there expect every slot to hold the type listed for it.
     */
    public CameraSettingsBinding(View root) {
        this(root, n_2.l(root, 35, INCLUDES, null));
    }
    
    // Receives the views and included bindings mapped from the layout, indexed by their binding slot.
    private CameraSettingsBinding(View root, Object[] views) {
        // Slot positions are fixed by INCLUDES. Slot 0 must be the ScrollView, and every other
        // cast must match the layout at its slot, or a ClassCastException is thrown during
        // construction. Of slots 0 to 34, only slots 1, 2, 16 and 27 are not passed to the base
        // constructor; they are handled in the lines below.
        super(null, root, (TitleRowBinding) views[32], (SeekBarRowBinding) views[28], (SwitchItemBaseBinding) views[24], (LabelTextBinding) views[34], (SwitchItemBaseBinding) views[3], (SwitchItemBaseBinding) views[5], (CredentialBinding) views[12], (SwitchItemBaseBinding) views[22], (SpinnerBinding) views[6], (ToggleGroupBinding2) views[11], (OptionGroupBindingBase) views[10], (OptionGroupBindingBase) views[7], (SeekBarBindingBase) views[14], (SwitchItemBaseBinding) views[17], (ToggleGroupBindingBase) views[18], (ToggleGroupBindingBase) views[8], (SwitchItemBaseBinding) views[19], (CredentialBinding) views[20], (ToggleGroupBindingBase) views[21], (OptionGroupBindingBase) views[30], (SwitchItemBaseBinding) views[31], (LabelTextBinding) views[33], (ScrollView) views[0], (CredentialBinding) views[29], (SwitchItemBaseBinding) views[23], (SeekBarBindingBase) views[13], (SwitchItemBaseBinding) views[4], (SwitchItemBaseBinding) views[15], (SettableTextBinding) views[25], (SwitchItemBaseBinding) views[26], (SwitchItemBaseBinding) views[9]);
        
        // Each inherited include is linked back to this binding as its containing binding. The
        // null checks tolerate a missing slot at this point. However, invalidateAll runs at the
        // end of this constructor and dereferences every child without a check, so a null row
        // makes construction throw a NullPointerException.
        if (this.headerContainer != null) this.headerContainer.mContainingBinding = this;
        if (this.headerTitle != null) this.headerTitle.mContainingBinding = this;
        if (this.primaryButton != null) this.primaryButton.mContainingBinding = this;
        if (this.contentList != null) this.contentList.mContainingBinding = this;
        if (this.secondaryButton != null) this.secondaryButton.mContainingBinding = this;
        if (this.tertiaryButton != null) this.tertiaryButton.mContainingBinding = this;
        if (this.statusCard != null) this.statusCard.mContainingBinding = this;
        if (this.toggleButton != null) this.toggleButton.mContainingBinding = this;
        if (this.infoPanel != null) this.infoPanel.mContainingBinding = this;
        if (this.footerText != null) this.footerText.mContainingBinding = this;
        if (this.sideLabel != null) this.sideLabel.mContainingBinding = this;
        if (this.sideValue != null) this.sideValue.mContainingBinding = this;
        ((LinearLayout) views[1]).setTag(null);
        // The three section rows are final fields of this class, so they are assigned here after
        // super returns. They are then linked the same way as the inherited rows.
        this.basicSection = (SettableTextBinding) views[2];
        if (this.basicSection != null) this.basicSection.mContainingBinding = this;
        this.detectSection = (SettableTextBinding) views[16];
        if (this.detectSection != null) this.detectSection.mContainingBinding = this;
        this.detailSection = (SettableTextBinding) views[27];
        if (this.detailSection != null) this.detailSection.mContainingBinding = this;
        // The inherited rows are linked in no particular order. The only ordering that matters in
        // this constructor is that all fields are assigned before invalidateAll.
        if (this.summaryIcon != null) this.summaryIcon.mContainingBinding = this;
        if (this.summaryButton != null) this.summaryButton.mContainingBinding = this;
        if (this.optionRow != null) this.optionRow.mContainingBinding = this;
        if (this.optionRowAlt != null) this.optionRowAlt.mContainingBinding = this;
        if (this.hintButton != null) this.hintButton.mContainingBinding = this;
        if (this.hintCard != null) this.hintCard.mContainingBinding = this;
        if (this.detailRow != null) this.detailRow.mContainingBinding = this;
        if (this.detailLabel != null) this.detailLabel.mContainingBinding = this;
        if (this.detailButton != null) this.detailButton.mContainingBinding = this;
        if (this.detailList != null) this.detailList.mContainingBinding = this;
        this.scrollBody.setTag(null);
        if (this.bodyCard != null) this.bodyCard.mContainingBinding = this;
        if (this.bodyButton != null) this.bodyButton.mContainingBinding = this;
        if (this.bodyIcon != null) this.bodyIcon.mContainingBinding = this;
        if (this.bodyToggle != null) this.bodyToggle.mContainingBinding = this;
        if (this.bodyAction != null) this.bodyAction.mContainingBinding = this;
        if (this.bottomBar != null) this.bottomBar.mContainingBinding = this;
        if (this.bottomButton != null) this.bottomButton.mContainingBinding = this;
        if (this.bottomAction != null) this.bottomAction.mContainingBinding = this;
        
        // Stores this binding on the root view under the R.id.dataBinding key. This keyed tag is
        // separate from the plain tags cleared above, so getTag(R.id.dataBinding) on the root
        // returns this object.
        root.setTag(com.pelvavio.safieviewer.R.id.dataBinding, this);
        // Must stay last. invalidateAll calls invalidateAll on every child field, so running it
        // before basicSection, detectSection and detailSection are assigned would throw a
        // NullPointerException. It also replaces the initial -1 with bit 32 alone and requests a
        // rebind.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long flags;
        
        // Reads and clears the mask in one locked step. A bit set by m or invalidateAll while the
        // labels below are being written lands in the now-cleared field, so it survives for the
        // next pass instead of being overwritten.
        synchronized (this) {
            flags = this.dirtyFlags;
            // From here on, hasPendingBindings sees zero for this binding's own mask, even while
            // the labels below are still being written.
            this.dirtyFlags = 0;
        }
        
        // Static labels are only bound after invalidateAll().
        if ((flags & 4294967296L) != 0L) {
            // Each string is looked up through mRoot's Resources at bind time. Whenever bit 32 is
            // set again, every label is fetched afresh against the current configuration.
            String autofocusTitle = mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_autofocus);
            // The cast requires the row to be a LabelValueBinding. The field is written directly
            // rather than through a setter, so the dirty bit, notification and rebind below must
            // all follow by hand.
            LabelValueBinding headerContainerImpl = (LabelValueBinding) this.headerContainer;
            // The autofocus title goes into primaryText. The help text goes into secondaryText a
            // few lines below, on the same row.
            headerContainerImpl.primaryText = autofocusTitle;
            // Locks the child itself before changing its mask, the same way this class locks on
            // itself before touching dirtyFlags.
            synchronized (headerContainerImpl) {
                // In LabelValueBinding, bit 2 marks title and bit 4 marks helpText. The Impl
                // classes below use different bits for the same fields, so these lines cannot be
                // copied between row types unchanged.
                headerContainerImpl.mDirtyFlags |= 2L;
            }
            // In every row written by hand in this block, the first text is announced with
            // property id 34 and the second with 27. requestRebind follows each write, so the
            // child is asked to rebind after each field changes.
            headerContainerImpl.notifyPropertyChanged(34);
            headerContainerImpl.requestRebind();
            String autofocusHelp = mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_autofocus_help);
            // The same field is cast again, so headerContainerHelpImpl and headerContainerImpl are
            // one object. After both locked ORs, its mask holds 2 | 4 = 6 for these two fields, on
            // top of whatever bits it already had.
            LabelValueBinding headerContainerHelpImpl = (LabelValueBinding) this.headerContainer;
            headerContainerHelpImpl.secondaryText = autofocusHelp;
            synchronized (headerContainerHelpImpl) {
                headerContainerHelpImpl.mDirtyFlags |= 4L;
            }
            headerContainerHelpImpl.notifyPropertyChanged(27);
            headerContainerHelpImpl.requestRebind();
            String brightnessTitle = mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_brightness);
            // A ClassCastException is thrown here if the inherited headerTitle is not a
            // SeekBarTextBinding. In that case no later label in this block is written.
            SeekBarTextBinding headerTitleImpl = (SeekBarTextBinding) this.headerTitle;
            headerTitleImpl.text = brightnessTitle;
            // In SeekBarTextBinding, title is bit 1 and helpText is bit 2. This differs from
            // LabelValueBinding above.
            synchronized (headerTitleImpl) {
                headerTitleImpl.dirtyFlags |= 1L;
            }
            headerTitleImpl.notifyPropertyChanged(34);
            headerTitleImpl.requestRebind();
            String brightnessHelp = mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_brightness_help);
            // In the second cast of headerTitle, the help text goes into subtitle. Together with
            // the title write above, the row's mask gains 1 | 2 = 3.
            SeekBarTextBinding headerTitleHelpImpl = (SeekBarTextBinding) this.headerTitle;
            headerTitleHelpImpl.subtitle = brightnessHelp;
            synchronized (headerTitleHelpImpl) {
                headerTitleHelpImpl.dirtyFlags |= 2L;
            }
            headerTitleHelpImpl.notifyPropertyChanged(27);
            headerTitleHelpImpl.requestRebind();
            // For every two-text row set through setters, the title resource goes to
            // setSecondaryText and its help resource to setPrimaryText. secondaryButton,
            // tertiaryButton, toggleButton, summaryButton, hintButton, detailButton, bodyButton,
            // bodyToggle, bodyAction, bottomButton and bottomAction follow the same pairing.
            this.primaryButton.setSecondaryText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_detect_connection));
            this.primaryButton.setPrimaryText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_detect_connection_help));
            String deleteRecordTitle = mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_delete_record);
            // contentList receives one string only: the delete-record title in label. So only bit
            // 2 and property id 34 are touched, and no second write follows.
            SingleTextBinding3 contentListImpl = (SingleTextBinding3) this.contentList;
            contentListImpl.label = deleteRecordTitle;
            // In SingleTextBinding3, title is bit 2.
            synchronized (contentListImpl) {
                contentListImpl.mDirtyFlags |= 2L;
            }
            contentListImpl.notifyPropertyChanged(34);
            contentListImpl.requestRebind();
            this.secondaryButton.setSecondaryText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_streaming));
            this.secondaryButton.setPrimaryText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_basic_camera_help));
            this.tertiaryButton.setSecondaryText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_microphone));
            this.tertiaryButton.setPrimaryText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_microphone_help));
            // statusCard takes three strings. The dewarp title goes through setConfirmPassword,
            // its help through setPassword, and the fisheye text through setUserName. hintCard and
            // bodyCard below use the same three setters in the same order.
            this.statusCard.setConfirmPassword(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_dewarp));
            this.statusCard.setPassword(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_dewarp_help));
            this.statusCard.setUserName(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_dewarp_fisheye));
            this.toggleButton.setSecondaryText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_human_sensor));
            this.toggleButton.setPrimaryText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_human_sensor_help));
            // infoPanel takes the image-quality title through setPendingValue and its help through
            // setSelectedValue.
            this.infoPanel.setPendingValue(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_image_quality));
            this.infoPanel.setSelectedValue(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_image_quality_help));
            // The six labels do not follow the order the resources are listed in. Fourth gets the
            // rotate title, first gets the help, second rotate_image_zero, fifth ninety, sixth
            // hundred_eighty and third two_hundred_seventy. To change a label, match it to its
            // setter rather than to its line position here.
            this.footerText.setFourthLabel(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_rotate_image));
            this.footerText.setFirstLabel(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_rotate_image_help));
            this.footerText.setSecondLabel(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_rotate_image_zero));
            this.footerText.setFifthLabel(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_rotate_image_ninety));
            this.footerText.setSixthLabel(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_rotate_image_hundred_eighty));
            this.footerText.setThirdLabel(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_rotate_image_two_hundred_seventy));
            // sideLabel reuses the rotate-image strings across four options. The help goes first,
            // rotate_image_zero second, rotate_image_hundred_eighty third, and the rotate title
            // fourth.
            this.sideLabel.setFirstOption(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_rotate_image_help));
            this.sideLabel.setSecondOption(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_rotate_image_zero));
            this.sideLabel.setThirdOption(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_rotate_image_hundred_eighty));
            this.sideLabel.setFourthOption(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_rotate_image));
            // sideValue uses the same four-option arrangement. The live-mode title goes in the
            // fourth option and its help in the first, then the normal and low-delay texts in the
            // second and third.
            this.sideValue.setFourthOption(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_live_mode));
            this.sideValue.setFirstOption(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_live_mode_help));
            this.sideValue.setSecondOption(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_live_mode_normal));
            this.sideValue.setThirdOption(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_live_mode_low_delay));
            // The three section headers declared in this class each take a single text through
            // setText.
            this.basicSection.setText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_basic));
            this.detectSection.setText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_detect));
            this.detailSection.setText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_detail_setting));
            // In the seek bar rows, the title goes into subtitleText and the help into titleText.
            // The bits are ORed as 1 and then 2, so the row's mask gains 1 | 2 = 3 before its
            // rebind runs. bodyIcon below repeats this pattern for the speaker volume strings.
            String micVolumeTitle = mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_mic_volume);
            SeekBarItemBinding summaryIconImpl = (SeekBarItemBinding) this.summaryIcon;
            summaryIconImpl.subtitleText = micVolumeTitle;
            // In SeekBarItemBinding, title is bit 1 and helpText is bit 2, the same as
            // SeekBarTextBinding.
            synchronized (summaryIconImpl) {
                summaryIconImpl.mDirtyFlags |= 1L;
            }
            summaryIconImpl.notifyPropertyChanged(34);
            summaryIconImpl.requestRebind();
            String micVolumeHelp = mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_mic_volume_help);
            SeekBarItemBinding summaryIconHelpImpl = (SeekBarItemBinding) this.summaryIcon;
            summaryIconHelpImpl.titleText = micVolumeHelp;
            synchronized (summaryIconHelpImpl) {
                summaryIconHelpImpl.mDirtyFlags |= 2L;
            }
            summaryIconHelpImpl.notifyPropertyChanged(27);
            summaryIconHelpImpl.requestRebind();
            this.summaryButton.setSecondaryText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_detect_motion));
            this.summaryButton.setPrimaryText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_detect_motion_help));
            // The sensitivity buttons are not filled in low-middle-high order. Low goes to the
            // first button, middle to the third and high to the second. detailRow below uses the
            // same mapping for people detection.
            this.optionRow.setFirstLabel(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_motion_detection_sensitivity_setting));
            this.optionRow.setSecondLabel(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_motion_detection_sensitivity_setting_help));
            this.optionRow.setFirstButtonText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_setting_sensitivity_low));
            this.optionRow.setThirdButtonText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_setting_sensitivity_middle));
            this.optionRow.setSecondButtonText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_setting_sensitivity_high));
            // optionRowAlt uses the same three-button layout. Auto goes to the first button,
            // always_on to the third and always_off to the second.
            this.optionRowAlt.setFirstLabel(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_nightvision_mode));
            this.optionRowAlt.setSecondLabel(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_nightvision_mode_help));
            this.optionRowAlt.setFirstButtonText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_nightvision_mode_auto));
            this.optionRowAlt.setThirdButtonText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_nightvision_mode_always_on));
            this.optionRowAlt.setSecondButtonText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_nightvision_mode_always_off));
            this.hintButton.setSecondaryText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_people_detection));
            this.hintButton.setPrimaryText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_people_detection_help));
            // hintCard repeats hintButton's people-detection title and help. The install text is
            // its third string, set through setUserName.
            this.hintCard.setConfirmPassword(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_people_detection));
            this.hintCard.setPassword(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_people_detection_help));
            this.hintCard.setUserName(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_people_detection_install));
            this.detailRow.setFirstLabel(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_people_detection_sensitivity_setting));
            this.detailRow.setSecondLabel(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_people_detection_sensitivity_setting_help));
            this.detailRow.setFirstButtonText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_setting_sensitivity_low));
            this.detailRow.setThirdButtonText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_setting_sensitivity_middle));
            this.detailRow.setSecondButtonText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_setting_sensitivity_high));
            // detailLabel follows the four-option layout of sideValue. The power-frequency title
            // goes fourth, its help first, the on text second and the off text third.
            this.detailLabel.setFourthOption(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_power_frequency));
            this.detailLabel.setFirstOption(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_power_frequency_help));
            this.detailLabel.setSecondOption(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_power_frequency_on));
            this.detailLabel.setThirdOption(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_power_frequency_off));
            this.detailButton.setSecondaryText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_prevent_flicker));
            this.detailButton.setPrimaryText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_prevent_flicker_help));
            String restartDeviceTitle = mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_restart_device);
            SingleTextBinding3 detailListImpl = (SingleTextBinding3) this.detailList;
            detailListImpl.label = restartDeviceTitle;
            // Same SingleTextBinding3 bit 2 as contentList above.
            synchronized (detailListImpl) {
                detailListImpl.mDirtyFlags |= 2L;
            }
            detailListImpl.notifyPropertyChanged(34);
            detailListImpl.requestRebind();
            // bodyCard's third string, set through setUserName, is the shared common_setting
            // resource rather than a crop-area text.
            this.bodyCard.setConfirmPassword(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_crop_area));
            this.bodyCard.setPassword(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_crop_area_help));
            this.bodyCard.setUserName(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.common_setting));
            this.bodyButton.setSecondaryText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_detect_sound));
            this.bodyButton.setPrimaryText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_detect_sound_help));
            String speakerVolumeTitle = mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_speaker_volume);
            SeekBarItemBinding bodyIconImpl = (SeekBarItemBinding) this.bodyIcon;
            bodyIconImpl.subtitleText = speakerVolumeTitle;
            synchronized (bodyIconImpl) {
                bodyIconImpl.mDirtyFlags |= 1L;
            }
            bodyIconImpl.notifyPropertyChanged(34);
            bodyIconImpl.requestRebind();
            String speakerVolumeHelp = mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_speaker_volume_help);
            SeekBarItemBinding bodyIconHelpImpl = (SeekBarItemBinding) this.bodyIcon;
            bodyIconHelpImpl.titleText = speakerVolumeHelp;
            synchronized (bodyIconHelpImpl) {
                bodyIconHelpImpl.mDirtyFlags |= 2L;
            }
            bodyIconHelpImpl.notifyPropertyChanged(27);
            bodyIconHelpImpl.requestRebind();
            this.bodyToggle.setSecondaryText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_state_light));
            this.bodyToggle.setPrimaryText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_state_light_help));
            this.bodyAction.setSecondaryText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_timer_presentation));
            this.bodyAction.setPrimaryText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_timer_presentation_help));
            // bottomBar takes the voice-call title through setText. The receive title and its help
            // go to the separate bottomButton row.
            this.bottomBar.setText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_voice_call));
            this.bottomButton.setSecondaryText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_voice_call_receive));
            this.bottomButton.setPrimaryText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_voice_call_receive_help));
            this.bottomAction.setSecondaryText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_wdr));
            this.bottomAction.setPrimaryText(mRoot.getResources().getString(com.pelvavio.safieviewer.R.string.camera_setting_wdr_help));
        }
        
        // These 33 calls run on every pass, whether or not bit 32 was set, so the children are
        // reached even when only bits 0 to 29 were dirty. When bit 32 is clear, no label above is
        // rewritten, and the children keep the texts from the last pass that had it set. The order
        // matches hasPendingBindings and invalidateAll.
        this.basicSection.f();
        this.secondaryButton.f();
        this.bodyToggle.f();
        this.tertiaryButton.f();
        this.infoPanel.f();
        this.sideValue.f();
        this.optionRowAlt.f();
        this.bottomAction.f();
        this.sideLabel.f();
        this.footerText.f();
        this.statusCard.f();
        this.bodyIcon.f();
        this.summaryIcon.f();
        this.bodyAction.f();
        this.detectSection.f();
        this.summaryButton.f();
        this.optionRow.f();
        this.hintButton.f();
        this.hintCard.f();
        this.detailRow.f();
        this.toggleButton.f();
        this.bodyButton.f();
        this.primaryButton.f();
        this.bottomBar.f();
        this.bottomButton.f();
        this.detailSection.f();
        this.headerTitle.f();
        this.bodyCard.f();
        this.detailLabel.f();
        this.detailButton.f();
        this.headerContainer.f();
        this.detailList.f();
        this.contentList.f();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // Checks this binding's own mask first, under its lock. Any nonzero value returns true
        // without asking the children, including a bit from m or the initial -1.
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        
        // The children are queried outside the lock, in the same fixed order as in
        // executeBindings. The first child with pending bindings ends the scan, and later children
        // are not asked.
        if (this.basicSection.hasPendingBindings()) return true;
        if (this.secondaryButton.hasPendingBindings()) return true;
        if (this.bodyToggle.hasPendingBindings()) return true;
        if (this.tertiaryButton.hasPendingBindings()) return true;
        if (this.infoPanel.hasPendingBindings()) return true;
        if (this.sideValue.hasPendingBindings()) return true;
        if (this.optionRowAlt.hasPendingBindings()) return true;
        if (this.bottomAction.hasPendingBindings()) return true;
        if (this.sideLabel.hasPendingBindings()) return true;
        if (this.footerText.hasPendingBindings()) return true;
        if (this.statusCard.hasPendingBindings()) return true;
        if (this.bodyIcon.hasPendingBindings()) return true;
        if (this.summaryIcon.hasPendingBindings()) return true;
        if (this.bodyAction.hasPendingBindings()) return true;
        if (this.detectSection.hasPendingBindings()) return true;
        if (this.summaryButton.hasPendingBindings()) return true;
        if (this.optionRow.hasPendingBindings()) return true;
        if (this.hintButton.hasPendingBindings()) return true;
        if (this.hintCard.hasPendingBindings()) return true;
        if (this.detailRow.hasPendingBindings()) return true;
        if (this.toggleButton.hasPendingBindings()) return true;
        if (this.bodyButton.hasPendingBindings()) return true;
        if (this.primaryButton.hasPendingBindings()) return true;
        if (this.bottomBar.hasPendingBindings()) return true;
        if (this.bottomButton.hasPendingBindings()) return true;
        if (this.detailSection.hasPendingBindings()) return true;
        if (this.headerTitle.hasPendingBindings()) return true;
        if (this.bodyCard.hasPendingBindings()) return true;
        if (this.detailLabel.hasPendingBindings()) return true;
        if (this.detailButton.hasPendingBindings()) return true;
        if (this.headerContainer.hasPendingBindings()) return true;
        if (this.detailList.hasPendingBindings()) return true;
        if (this.contentList.hasPendingBindings()) return true;
        
        // Reached only when this mask is zero and all 33 children report nothing pending.
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits 0 to 29 from earlier m calls are dropped and the
            // mask becomes exactly 4294967296. For example, a mask of 1025 (bits 0 and 10) becomes
            // 4294967296, and the next executeBindings takes the label branch.
            this.dirtyFlags = 4294967296L;
        }
        
        // Each child is dereferenced without a null check, so all 33 fields must be assigned
        // before this method runs.
        this.basicSection.invalidateAll();
        this.secondaryButton.invalidateAll();
        this.bodyToggle.invalidateAll();
        this.tertiaryButton.invalidateAll();
        this.infoPanel.invalidateAll();
        this.sideValue.invalidateAll();
        this.optionRowAlt.invalidateAll();
        this.bottomAction.invalidateAll();
        this.sideLabel.invalidateAll();
        this.footerText.invalidateAll();
        this.statusCard.invalidateAll();
        this.bodyIcon.invalidateAll();
        this.summaryIcon.invalidateAll();
        this.bodyAction.invalidateAll();
        this.detectSection.invalidateAll();
        this.summaryButton.invalidateAll();
        this.optionRow.invalidateAll();
        this.hintButton.invalidateAll();
        this.hintCard.invalidateAll();
        this.detailRow.invalidateAll();
        this.toggleButton.invalidateAll();
        this.bodyButton.invalidateAll();
        this.primaryButton.invalidateAll();
        this.bottomBar.invalidateAll();
        this.bottomButton.invalidateAll();
        this.detailSection.invalidateAll();
        this.headerTitle.invalidateAll();
        this.bodyCard.invalidateAll();
        this.detailLabel.invalidateAll();
        this.detailButton.invalidateAll();
        this.headerContainer.invalidateAll();
        this.detailList.invalidateAll();
        this.contentList.invalidateAll();
        
        // Runs only after this mask and every child have been updated, so the rebind it requests
        // starts from both.
        requestRebind();
    }
    
    // Marks the matching dirty bit when an included binding reports a change of all its properties.
    @Override
    public final boolean m(int localFieldId, int changeType, Object observable) {
        // Field id n maps to bit 1L << n. For example, case 10 sets 1024 and case 29 sets
        // 536870912. Only change type 0 marks a bit and returns true. Other change types, and ids
        // outside 0 to 29, return false and leave the mask unchanged. Bits 30 and 31 are never set
        // here, and bit 32 belongs to invalidateAll, so the two sources never collide.
        switch (localFieldId) {
            case 0:
                // Each case first casts the observable to the type listed for its id. An object of
                // another type throws a ClassCastException before any bit is set.
                SwitchItemBaseBinding switchItem0 = (SwitchItemBaseBinding) observable;
                if (changeType == 0) {
                    synchronized (this) { this.dirtyFlags |= 1L; }
                    return true;
                }
                return false;
            case 1:
                OptionGroupBindingBase optionGroup1 = (OptionGroupBindingBase) observable;
                if (changeType == 0) {
                    synchronized (this) { this.dirtyFlags |= 2L; }
                    return true;
                }
                return false;
            case 2:
                SwitchItemBaseBinding switchItem2 = (SwitchItemBaseBinding) observable;
                if (changeType == 0) {
                    synchronized (this) { this.dirtyFlags |= 4L; }
                    return true;
                }
                return false;
            case 3:
                SwitchItemBaseBinding switchItem3 = (SwitchItemBaseBinding) observable;
                if (changeType == 0) {
                    synchronized (this) { this.dirtyFlags |= 8L; }
                    return true;
                }
                return false;
            case 4:
                SpinnerBinding spinner4 = (SpinnerBinding) observable;
                if (changeType == 0) {
                    synchronized (this) { this.dirtyFlags |= 16L; }
                    return true;
                }
                return false;
            case 5:
                ToggleGroupBindingBase toggleGroup5 = (ToggleGroupBindingBase) observable;
                if (changeType == 0) {
                    synchronized (this) { this.dirtyFlags |= 32L; }
                    return true;
                }
                return false;
            case 6:
                SeekBarBindingBase seekBar6 = (SeekBarBindingBase) observable;
                if (changeType == 0) {
                    synchronized (this) { this.dirtyFlags |= 64L; }
                    return true;
                }
                return false;
            case 7:
                LabelTextBinding labelText7 = (LabelTextBinding) observable;
                if (changeType == 0) {
                    synchronized (this) { this.dirtyFlags |= 128L; }
                    return true;
                }
                return false;
            case 8:
                OptionGroupBindingBase optionGroup8 = (OptionGroupBindingBase) observable;
                if (changeType == 0) {
                    synchronized (this) { this.dirtyFlags |= 256L; }
                    return true;
                }
                return false;
            case 9:
                SwitchItemBaseBinding switchItem9 = (SwitchItemBaseBinding) observable;
                if (changeType == 0) {
                    synchronized (this) { this.dirtyFlags |= 512L; }
                    return true;
                }
                return false;
            case 10:
                CredentialBinding credential10 = (CredentialBinding) observable;
                if (changeType == 0) {
                    synchronized (this) { this.dirtyFlags |= 1024L; }
                    return true;
                }
                return false;
            case 11:
                SeekBarBindingBase seekBar11 = (SeekBarBindingBase) observable;
                if (changeType == 0) {
                    synchronized (this) { this.dirtyFlags |= 2048L; }
                    return true;
                }
                return false;
            case 12:
                CredentialBinding credential12 = (CredentialBinding) observable;
                if (changeType == 0) {
                    synchronized (this) { this.dirtyFlags |= 4096L; }
                    return true;
                }
                return false;
            case 13:
                CredentialBinding credential13 = (CredentialBinding) observable;
                if (changeType == 0) {
                    synchronized (this) { this.dirtyFlags |= 8192L; }
                    return true;
                }
                return false;
            case 14:
                SwitchItemBaseBinding switchItem14 = (SwitchItemBaseBinding) observable;
                if (changeType == 0) {
                    synchronized (this) { this.dirtyFlags |= 16384L; }
                    return true;
                }
                return false;
            case 15:
                OptionGroupBindingBase optionGroup15 = (OptionGroupBindingBase) observable;
                if (changeType == 0) {
                    synchronized (this) { this.dirtyFlags |= 32768L; }
                    return true;
                }
                return false;
            case 16:
                TitleRowBinding titleRow16 = (TitleRowBinding) observable;
                if (changeType == 0) {
                    synchronized (this) { this.dirtyFlags |= 65536L; }
                    return true;
                }
                return false;
            case 17:
                ToggleGroupBindingBase toggleGroup17 = (ToggleGroupBindingBase) observable;
                if (changeType == 0) {
                    synchronized (this) { this.dirtyFlags |= 131072L; }
                    return true;
                }
                return false;
            case 18:
                SwitchItemBaseBinding switchItem18 = (SwitchItemBaseBinding) observable;
                if (changeType == 0) {
                    synchronized (this) { this.dirtyFlags |= 262144L; }
                    return true;
                }
                return false;
            case 19:
                SwitchItemBaseBinding switchItem19 = (SwitchItemBaseBinding) observable;
                if (changeType == 0) {
                    synchronized (this) { this.dirtyFlags |= 524288L; }
                    return true;
                }
                return false;
            case 20:
                SeekBarRowBinding seekBarRow20 = (SeekBarRowBinding) observable;
                if (changeType == 0) {
                    synchronized (this) { this.dirtyFlags |= 1048576L; }
                    return true;
                }
                return false;
            case 21:
                ToggleGroupBinding2 toggleGroup21 = (ToggleGroupBinding2) observable;
                if (changeType == 0) {
                    synchronized (this) { this.dirtyFlags |= 2097152L; }
                    return true;
                }
                return false;
            case 22:
                SwitchItemBaseBinding switchItem22 = (SwitchItemBaseBinding) observable;
                if (changeType == 0) {
                    synchronized (this) { this.dirtyFlags |= 4194304L; }
                    return true;
                }
                return false;
            case 23:
                SwitchItemBaseBinding switchItem23 = (SwitchItemBaseBinding) observable;
                if (changeType == 0) {
                    synchronized (this) { this.dirtyFlags |= 8388608L; }
                    return true;
                }
                return false;
            case 24:
                SettableTextBinding settableText24 = (SettableTextBinding) observable;
                if (changeType == 0) {
                    synchronized (this) { this.dirtyFlags |= 16777216L; }
                    return true;
                }
                return false;
            case 25:
                SwitchItemBaseBinding switchItem25 = (SwitchItemBaseBinding) observable;
                if (changeType == 0) {
                    synchronized (this) { this.dirtyFlags |= 33554432L; }
                    return true;
                }
                return false;
            case 26:
                SwitchItemBaseBinding switchItem26 = (SwitchItemBaseBinding) observable;
                if (changeType == 0) {
                    synchronized (this) { this.dirtyFlags |= 67108864L; }
                    return true;
                }
                return false;
            case 27:
                LabelTextBinding labelText27 = (LabelTextBinding) observable;
                if (changeType == 0) {
                    synchronized (this) { this.dirtyFlags |= 134217728L; }
                    return true;
                }
                return false;
            case 28:
                SwitchItemBaseBinding switchItem28 = (SwitchItemBaseBinding) observable;
                if (changeType == 0) {
                    synchronized (this) { this.dirtyFlags |= 268435456L; }
                    return true;
                }
                return false;
            case 29:
                ToggleGroupBindingBase toggleGroup29 = (ToggleGroupBindingBase) observable;
                if (changeType == 0) {
                    synchronized (this) { this.dirtyFlags |= 536870912L; }
                    return true;
                }
                return false;
            // Ids of 30 and above, and negative ids, match no case and are ignored.
            default:
                return false;
        }
    }
}
