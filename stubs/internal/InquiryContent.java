// Stand-in for a kotlin.jvm.internal.Ref cell (a final class, so the cell is held here) under its shipped name internal.InquiryContent.
package internal;

public final class InquiryContent<T> {
    public T element;

    public InquiryContent() {
    }

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
