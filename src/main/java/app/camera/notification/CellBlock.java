/*
 * Value object for one notification feed cell that pairs a NotificationType with an EventType and
 * carries a mutable all-day flag; equality and hashing cover all three fields.
 */
package app.camera.notification;

import app.support.EventType;
import app.support.NotificationType;

import com.pelvavio.safieviewer.data.model.ViewHolderFeed;

public final class CellBlock implements ViewHolderFeed {
    public final NotificationType tool;
    public final EventType category;
    /**
     * Starts false; it is mutable yet part of equals and hashCode, so change it only on instances
     * not used as hash set entries or map keys.
     */
    public boolean isAllDayActive;

    public CellBlock(NotificationType notificationType, EventType eventType) {
        this.tool = notificationType;
        this.category = eventType;
        this.isAllDayActive = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CellBlock)) {
            return false;
        }
        CellBlock cellBlock = (CellBlock) obj;
        return this.tool == cellBlock.tool && this.category == cellBlock.category && this.isAllDayActive == cellBlock.isAllDayActive;
    }

    @Override
    public final int hashCode() {
        // Example: tool hash 2 and category hash 3 give (3 + 62) * 31 = 2015, or 2016 when
        // isAllDayActive is true.
        int hashCode = (this.category.hashCode() + (this.tool.hashCode() * 31)) * 31;
        int activeHash = this.isAllDayActive ? 1 : 0;
        return hashCode + activeHash;
    }

    @Override
    public final String toString() {
        return "CellBlock(tool=" + this.tool + ", category=" + this.category + ", isAllDayActive=" + this.isAllDayActive + ")";
    }
}
