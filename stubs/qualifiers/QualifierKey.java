// Stand-in for org.koin.core.qualifier.Qualifier under its shipped name qualifiers.QualifierKey; it extends the real interface.
package qualifiers;

public interface QualifierKey extends org.koin.core.qualifier.Qualifier {
}
