package reedsolomon;

/**
 * Thrown when Reed-Solomon decoding fails.
 */
public final class ReedSolomonException extends Exception {

}
