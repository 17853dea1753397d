/*
 * A checked exception built from a GraphQL response's error list. Its message puts each error's
 * text on its own line and is trimmed. Its code comes from the first error whose extensions map
 * has a code key, and is null if none has one.
 */
package app.apollo.retry;

import com.apollographql.apollo.api.Error;

import java.util.List;
import java.util.Map;

public final class GraphQlException extends Exception {

	public final String message;
	public final String code;

	public GraphQlException(List<Error> errors) {
		StringBuilder b = new StringBuilder();
		for (Error e : errors) {
			b.append(e.getMessage()).append("\n");
		}
		this.message = b.toString().trim();
		String code = null;
		for (Error e : errors) {
			if (!e.getCustomAttributes().containsKey("extensions")) {
				continue;
			}
			Map ext = (Map) e.getCustomAttributes().get("extensions");
			if (ext != null && ext.containsKey("code")) {
				code = String.valueOf(ext.get("code"));
				break;
			}
		}
		this.code = code;
	}

	@Override
	public final String getMessage() {
		return message;
	}
}
