// Stand-in for a kotlin.jvm.internal.Ref cell (a final class, so the cell is held here) under its shipped name app.internal.InquiryContent.
package app.internal;

public final class InquiryContent<T> {
    public T content;

    public InquiryContent() {
    }

    @Override
    public String toString() {
        return String.valueOf(content);
    }
}
