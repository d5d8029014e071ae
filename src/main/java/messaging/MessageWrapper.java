/*
 * Holds one MessagePayload. The static block sets ZERO to 0 and constructs a p_2 with argument 10.
 */
package messaging;

import com.google.crypto.tink.shaded.protobuf.p_2;

/**
 * Wraps a {@link MessagePayload}.
 */
public final class MessageWrapper {

	public static final int ZERO;
	public final MessagePayload payload;

	static {
		ZERO = 0;
		new p_2(10);
	}

	public MessageWrapper(MessagePayload payload) {
		this.payload = payload;
	}
}
