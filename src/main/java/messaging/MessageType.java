/*
 * Gives each message kind a fixed number through CodedEnum.getCode, from 0 for unknown to 3.
 */
package messaging;

import coding.CodedEnum;

/**
 * The type of a message.
 */
public enum MessageType implements CodedEnum {
	UNKNOWN(0), DATA_MESSAGE(1), TOPIC(2), DISPLAY_NOTIFICATION(3);

	public final int code;

	private MessageType(int code) {
		this.code = code;
	}

	@Override
	public final int getCode() {
		return code;
	}
}
