// Fabric API replacement.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.Map;

public interface AttachmentTarget {
	Map<AttachmentType<?>, Object> attachments();

	@SuppressWarnings("unchecked")
	default <A> A getAttachedOrElse(AttachmentType<A> type, A defaultValue) {
		return (A) attachments().getOrDefault(type, defaultValue);
	}

	@SuppressWarnings("unchecked")
	default <A> A setAttached(AttachmentType<A> type, A value) {
		// A null value is stored here, whereas Fabric removes the attachment.
		A previous = (A) attachments().put(type, value);
		type.sync(this, value);
		return previous;
	}
}
