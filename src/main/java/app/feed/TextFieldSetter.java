/*
 * Writes a rendered string into the bound TaskEntry and returns that same entry, so callers share
 * one mutated object. Even kinds 0 to 12 set text; odd kinds and every other value, such as 13 or
 * -1, set helpMessage.
 */
package app.feed;

import io.reactivex.functions.Function;
import app.view.entries.TaskEntry;

public final class TextFieldSetter implements Function {
	public final int kind;
	public final TaskEntry target;

	public TextFieldSetter(TaskEntry entry, int kind) {
		this.kind = kind;
		this.target = entry;
	}

	@Override
	public final Object apply(Object value) {
		int fieldMode = this.kind;
		TaskEntry entry = this.target;
		switch(fieldMode) {
		case 0:
			// A value that is not a String throws ClassCastException before the field changes.
			entry.text = (String)value;
			return entry;
		case 1:
			entry.helpMessage = (String)value;
			return entry;
		case 2:
			entry.text = (String)value;
			return entry;
		case 3:
			entry.helpMessage = (String)value;
			return entry;
		case 4:
			entry.text = (String)value;
			return entry;
		case 5:
			entry.helpMessage = (String)value;
			return entry;
		case 6:
			entry.text = (String)value;
			return entry;
		case 7:
			entry.helpMessage = (String)value;
			return entry;
		case 8:
			entry.text = (String)value;
			return entry;
		case 9:
			entry.helpMessage = (String)value;
			return entry;
		case 10:
			entry.text = (String)value;
			return entry;
		case 11:
			entry.helpMessage = (String)value;
			return entry;
		case 12:
			entry.text = (String)value;
			return entry;
		default:
			entry.helpMessage = (String)value;
			return entry;
		}
	}
}
