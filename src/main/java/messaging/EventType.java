/*
 * Gives each app event kind a fixed number through CodedEnum.getCode, with 0 meaning unknown.
 */
package messaging;

import coding.CodedEnum;

/**
 * Defines the type of app event.
 */
public enum EventType implements CodedEnum {
	UNKNOWN_EVENT(0),

	MESSAGE_DELIVERED(1), MESSAGE_OPEN(2);

	public final int code;

	private EventType(int code) {
		this.code = code;
	}

	@Override
	public final int getCode() {
		return code;
	}
}
