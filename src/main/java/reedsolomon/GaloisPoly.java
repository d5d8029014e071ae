/*
 * Represents polynomials over a GaloisField as coefficient arrays ordered from the highest degree
 * down, with leading zeros trimmed so that only the zero polynomial begins with 0. Addition XORs
 * aligned coefficients, and every element product goes through the field's log and exp tables, so
 * operands must share one field instance. Operations return new polynomials, or in short cuts an
 * existing operand or the field's zeroPoly.
 */
package reedsolomon;

/**
 * Polynomial that operates in a Galois field.
 */
public final class GaloisPoly {

	public final GaloisField field;
	public final int[] coefficients;

	/**
	 * Trims leading zeros: {0,0,3,1} becomes {3,1}, and an all-zero array becomes {0}. When there
	 * is no leading zero, the caller's array is kept as is rather than copied, so changes to it
	 * later show through.
	 */
	public GaloisPoly(GaloisField field, int[] coefficients) {
		if (coefficients.length == 0)
			throw new IllegalArgumentException();

		this.field = field;
		int coefficientsLength = coefficients.length;
		if (coefficientsLength > 1 && coefficients[0] == 0) {
			// Leading term must be non-zero for anything except the constant polynomial "0"
			int firstNonZero = 1;
			while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0)
				firstNonZero++;
			if (firstNonZero == coefficientsLength)
				this.coefficients = new int[] { 0 };
			else {
				this.coefficients = new int[coefficientsLength - firstNonZero];
				System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
			}
		} else
			this.coefficients = coefficients;
	}

	/**
	 * Correct only because the constructor trims leading zeros, which leaves {0} as the single
	 * form whose first entry is 0.
	 */
	public boolean isZero() {
		return this.coefficients[0] == 0;
	}

	/**
	 * Counts degree from the end of the array: for {3,1}, degree 0 gives 1 and degree 1 gives 3. A
	 * degree at or above the length throws ArrayIndexOutOfBoundsException.
	 */
	public int getCoefficient(int degree) {
		return this.coefficients[this.coefficients.length - 1 - degree];
	}

	public GaloisPoly add(GaloisPoly other) {
		// GaloisField does not override equals, so this is an identity check, and two fields built
		// with the same arguments still fail it.
		if (!this.field.equals(other.field))
			throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");

		if (this.isZero())
			return other;
		if (other.isZero())
			return this;

		int[] smallerCoefficients = this.coefficients;
		int[] largerCoefficients = other.coefficients;
		if (smallerCoefficients.length > largerCoefficients.length) {
			int[] temp = smallerCoefficients;
			smallerCoefficients = largerCoefficients;
			largerCoefficients = temp;
		}
		int[] sumDiff = new int[largerCoefficients.length];
		int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
		// The longer polynomial's highest terms have no partner, so they are copied unchanged. The
		// rest are XORed, since adding in characteristic 2 is XOR; e.g. {1,2,3} plus {5,6} gives
		// {1,2^5,3^6} = {1,7,5}.
		System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
		for (int i = lengthDiff; i < largerCoefficients.length; i++)
			sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];

		return new GaloisPoly(field, sumDiff);
	}

	public GaloisPoly multiplyScalar(int scalar) {
		if (scalar == 0)
			return this.field.zeroPoly;
		if (scalar == 1)
			return this;
		int size = this.coefficients.length;
		int[] product = new int[size];
		for (int i = 0; i < size; i++) {
			product[i] = this.field.multiply(this.coefficients[i], scalar);
		}
		return new GaloisPoly(this.field, product);
	}

	public GaloisPoly multiplyByMonomial(int degree, int coefficient) {
		if (degree < 0)
			throw new IllegalArgumentException();
		if (coefficient == 0)
			return this.field.zeroPoly;
		int size = this.coefficients.length;
		// The extra degree slots stay zero, which multiplies by x^degree: {3,1} with degree 2 and
		// coefficient 1 gives {3,1,0,0}.
		int[] product = new int[size + degree];
		for (int i = 0; i < size; i++)
			product[i] = this.field.multiply(this.coefficients[i], coefficient);
		return new GaloisPoly(this.field, product);
	}

	public int evaluateAt(int a) {
		if (a == 0) {
			// Just return the x^0 coefficient
			return this.getCoefficient(0);
		}
		int size = this.coefficients.length;
		if (a == 1) {
			// Just the sum of the coefficients
			int product = 0;
			for (int coefficient : this.coefficients)
				product ^= coefficient;
			return product;
		}
		// Horner's rule from the highest coefficient. For {1,1,0} (x^2+x) at a=2, product goes 1,
		// then 2*1^1=3, then 2*3^0=6.
		int product = this.coefficients[0];
		for (int i = 1; i < size; i++)
			product = this.field.multiply(a, product) ^ this.coefficients[i];
		return product;
	}

	public GaloisPoly multiply(GaloisPoly other) {
		if (!this.field.equals(other.field))
			throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
		if (this.isZero() || other.isZero())
			return this.field.zeroPoly;
		int[] aCoefficients = this.coefficients;
		int aDegree = aCoefficients.length;
		int[] bCoefficients = other.coefficients;
		int bDegree = bCoefficients.length;
		// A product of polynomials with n and m coefficients has n+m-1 coefficients; e.g. lengths
		// 2 and 3 give 4. Each pair of terms is XORed into slot i+j.
		int[] product = new int[aDegree + bDegree - 1];
		for (int i = 0; i < aDegree; i++) {
			int aOfi = aCoefficients[i];
			for (int j = 0; j < bDegree; j++)
				product[i + j] ^= this.field.multiply(aOfi, bCoefficients[j]);
		}
		return new GaloisPoly(this.field, product);
	}

	@Override
	public String toString() {
		if (this.isZero())
			return "0";
		StringBuilder builder = new StringBuilder(8 * (this.coefficients.length - 1));
		for (int degree = this.coefficients.length; --degree >= 0;) {
			int coefficient = this.getCoefficient(degree);
			if (coefficient == 0)
				continue;
			if (coefficient < 0) {
				if (degree == this.coefficients.length - 1)
					builder.append("-");
				else
					builder.append(" - ");
				coefficient = -coefficient;
			} else if (builder.length() > 0)
				builder.append(" + ");
			if (degree == 0 || coefficient != 1) {
				if (coefficient == 0)
					throw new IllegalArgumentException();
				// Prints each coefficient as a power of the field generator through logTable. In
				// every shown field, 1 prints as "1", 2 as "a" and 4 as "a^2".
				int alphaPower = this.field.logTable[coefficient];
				if (alphaPower == 0)
					builder.append('1');
				else if (alphaPower == 1)
					builder.append('a');
				else {
					builder.append("a^");
					builder.append(alphaPower);
				}
			}
			if (degree != 0) {
				if (degree == 1)
					builder.append('x');
				else {
					builder.append("x^");
					builder.append(degree);
				}
			}
		}
		return builder.toString();
	}

}
