package messaging;

import coding.CodedEnum;

/**
 * The OS type of a device.
 */
public enum OsType implements CodedEnum {
	/**
	 * Codes are explicit rather than ordinals, so reordering constants leaves them unchanged.
	 */
	UNKNOWN_OS(0), ANDROID(1), IOS(2), WEB(3);

	public final int code;

	private OsType(int code) {
		this.code = code;
	}

	@Override
	public final int getCode() {
		return code;
	}
}
