/*
 * Immutable description of an alert dialog: whether it is open, optional string resource ids for
 * the title, the message and both buttons, and a required completion callback. Instances come from
 * the constructor or from create, and both reject a null onClick. copy builds a new state from an
 * existing one, using a bitmask to choose which fields keep their old values. equals, hashCode and
 * toString cover all six fields, so two states with the same flag, the same ids and equal
 * callbacks compare equal.
 */
package app.devicedetail;

import app.common.Checks;
import app.functions.Action;

public final class AlertDialogState {
    public final boolean openDialog;
    
    public final Integer titleId;
    
    public final Integer messageId;
    
    public final Integer positiveButtonTextId;
    
    public final Integer negativeButtonTextId;
    
    /**
     * The only field checked for null, which lets hashCode call onClick.hashCode() without a
     * guard.
     */
    public final Action onClick;
    
    /**
     * ダイアログ表示用クラス
     *
     * @param openDialog  ダイアログ表示
     * @param titleId     表示タイトル
     * @param messageId   表示メッセージ
     * @param positiveButtonTextId  ポジティブボタン
     * @param negativeButtonTextId  ネガティブボタン
     * @param onClick    ダイヤログ完了時のコールバック
     */
    public AlertDialogState(boolean openDialog, Integer titleId, Integer messageId, Integer positiveButtonTextId, Integer negativeButtonTextId, Action onClick) {
        // Throws before any field is assigned, so no partly built state exists when onClick is
        // null.
        Checks.checkNotNullParameter("onClick", onClick);
        this.openDialog = openDialog;
        this.titleId = titleId;
        this.messageId = messageId;
        this.positiveButtonTextId = positiveButtonTextId;
        this.negativeButtonTextId = negativeButtonTextId;
        this.onClick = onClick;
    }

    public static AlertDialogState create(boolean openDialog, Integer titleId, Integer messageId, Integer positiveButtonTextId, Integer negativeButtonTextId, Action onClick) {
        // Fails here for a null callback; the constructor would repeat the same check.
        Checks.checkNotNullParameter("onClick", onClick);
        return new AlertDialogState(openDialog, titleId, messageId, positiveButtonTextId, negativeButtonTextId, onClick);
    }

    /** i のビットが立っている項目は元の値を引き継ぐ（無ければ openDialog は true、タイトルとネガティブボタンは null） */
    public static AlertDialogState copy(AlertDialogState alertDialogState, Integer messageId, Integer positiveButtonTextId, Action onClick, int i) {
        // Each bit of i keeps one old value: 1 openDialog, 2 titleId, 4 messageId, 8 positive
        // button, 16 negative button, 32 onClick. When a bit is clear, the argument is used
        // instead, but openDialog falls back to true and titleId and negativeButtonTextId fall
        // back to null, because they have no argument. Example: i = 1|2|32 (35) keeps the open
        // flag, the title and the callback, takes the new message and positive ids, and clears the
        // negative id.
        boolean z = (i & 1) != 0 ? alertDialogState.openDialog : true;
        Integer num = (i & 2) != 0 ? alertDialogState.titleId : null;
        Integer num2 = messageId;
        if ((i & 4) != 0) {
            num2 = alertDialogState.messageId;
        }
        Integer num3 = positiveButtonTextId;
        if ((i & 8) != 0) {
            num3 = alertDialogState.positiveButtonTextId;
        }
        Integer num4 = null;
        if ((i & 16) != 0) {
            num4 = alertDialogState.negativeButtonTextId;
        }
        Action action = onClick;
        if ((i & 32) != 0) {
            action = alertDialogState.onClick;
        }
        // create checks onClick again, so a clear bit 32 with a null onClick argument throws here.
        return create(z, num, num2, num3, num4, action);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlertDialogState)) {
            return false;
        }
        AlertDialogState alertDialogState = (AlertDialogState) other;
        return this.openDialog == alertDialogState.openDialog && Checks.areEqual(this.titleId, alertDialogState.titleId) && Checks.areEqual(this.messageId, alertDialogState.messageId) && Checks.areEqual(this.positiveButtonTextId, alertDialogState.positiveButtonTextId) && Checks.areEqual(this.negativeButtonTextId, alertDialogState.negativeButtonTextId) && Checks.areEqual(this.onClick, alertDialogState.onClick);
    }

    @Override
    public int hashCode() {
        boolean z = this.openDialog;
        // openDialog counts as 1 or 0. Each field after it is folded in with a multiplier of 31,
        // and null ids count as 0.
        int i = z ? 1 : 0;
        int i2 = i * 31;
        Integer num = this.titleId;
        int hashCode = (i2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.messageId;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.positiveButtonTextId;
        int hashCode3 = (hashCode2 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.negativeButtonTextId;
        return ((hashCode3 + (num4 != null ? num4.hashCode() : 0)) * 31) + this.onClick.hashCode();
    }

    @Override
    public String toString() {
        return "AlertDialogState(openDialog=" + this.openDialog + ", titleId=" + this.titleId + ", messageId=" + this.messageId + ", positiveButtonTextId=" + this.positiveButtonTextId + ", negativeButtonTextId=" + this.negativeButtonTextId + ", onClick=" + this.onClick + ")";
    }
}
