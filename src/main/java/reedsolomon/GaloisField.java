package reedsolomon;

/**
 * A Galois field backed by exponent and logarithm tables.
 */
public final class GaloisField {

	/**
	 * Each field is built from a primitive polynomial, its size as a power of two, and a generator
	 * base.
	 */
	public static final GaloisField FIELD_4201 = new GaloisField(4201, 4096, 1); // x^12 + x^6 + x^5 + x^3 + 1
	public static final GaloisField FIELD_1033 = new GaloisField(1033, 1024, 1); // x^10 + x^3 + 1
	public static final GaloisField FIELD_67 = new GaloisField(67, 64, 1); // x^6 + x + 1
	public static final GaloisField FIELD_19 = new GaloisField(19, 16, 1); // x^4 + x + 1
	/**
	 * This field uses generator base 0, unlike the others here, which use 1.
	 */
	public static final GaloisField FIELD_285 = new GaloisField(285, 256, 0); // x^8 + x^4 + x^3 + x^2 + 1
	public static final GaloisField FIELD_301 = new GaloisField(301, 256, 1); // x^8 + x^5 + x^3 + x^2 + 1

	public static final GaloisField DEFAULT_FIELD = GaloisField.FIELD_301;
	public static final GaloisField SMALL_FIELD = GaloisField.FIELD_67;

	public final int primitivePoly, size, generatorBase;
	public final int[] expTable, logTable;
	public final GaloisPoly zeroPoly, onePoly;

	/**
	 * Instantiates a new Galois field.
	 * @param primitive - the irreducible polynomial whose coefficients are represented by the bits of an int, where 
	 * the least-significant bit represents the constant coefficient
	 * @param size - the size of the field
	 * @param generatorBase - the factor b in the generator polynomial of (x - b^i)
	 */
	public GaloisField(int primitive, int size, int generatorBase) {
		this.primitivePoly = primitive;
		this.size = size;
		this.generatorBase = generatorBase;

		this.expTable = new int[size];
		this.logTable = new int[size];

		// Fills expTable with successive powers of alpha. The shift multiplies by x, and reaching
		// size triggers reduction by the primitive polynomial. Example in FIELD_19: 8 << 1 = 16,
		// then (16 ^ 19) & 15 = 3.
		int x = 1;
		for (int i = 0; i < size; i++) {
			this.expTable[i] = x;
			x <<= 1;
			if (x >= size)
				x = (x ^ primitive) & (size - 1);
		}
		// Only size - 1 entries are mapped. For a primitive polynomial expTable[size - 1] wraps
		// back to 1, and mapping it would overwrite logTable[1] with size - 1.
		for (int i = 0; i < size - 1; i++)
			logTable[this.expTable[i]] = i;

		// logTable[0] is left at 0 and is never used

		this.zeroPoly = new GaloisPoly(this, new int[] { 0 });
		this.onePoly = new GaloisPoly(this, new int[] { 1 });
	}

	/**
	 * Returns a polynomial with a single unit term at the specified power, with optional scaling.
	 * @param power - exponent
	 * @param coefficient - scaling coefficient
	 */
	public GaloisPoly buildMonomial(int power, int coefficient) {
		// Index 0 holds the highest-degree term, so the coefficient goes first, followed by power
		// zeros.
		if (power < 0)
			throw new IllegalArgumentException();
		if (coefficient == 0)
			return this.zeroPoly;
		int[] coefficients = new int[power + 1];
		coefficients[0] = coefficient;
		return new GaloisPoly(this, coefficients);
	}

	/**
	 * Returns the multiplicative inverse of the given element, which must not be zero.
	 */
	public int inverse(int a) {
		if (a == 0)
			throw new ArithmeticException();
		// The inverse is alpha^(size - 1 - log a). Example in FIELD_19: log 2 = 1, so the result
		// is expTable[14]. For a = 1 the index is size - 1, which is why expTable has size
		// entries.
		return this.expTable[this.size - this.logTable[a] - 1];
	}

	/**
	 * Returns the product of the two given field elements.
	 */
	public int multiply(int a, int b) {
		// Logs are added modulo size - 1, the order of the multiplicative group.
		return (a == 0 || b == 0) ? 0 : this.expTable[(this.logTable[a] + this.logTable[b]) % (this.size - 1)];
	}

	@Override
	public String toString() {
		return "GF(0x" + Integer.toHexString(this.primitivePoly) + ',' + this.size + ')';
	}

}
