/*
 * Limits an editable text to a maximum length and to one of four character rules, and restores the
 * previous text after any edit that breaks them. For each edit, beforeTextChanged saves the old
 * text and onTextChanged notes whether characters were inserted. afterTextChanged then checks the
 * text and reports it to the callback.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class InputValidationWatcher implements TextWatcher {

	private int maxLength = -1;
	private int validateType;
	/**
	 * -1 means the last edit was not a pure insertion, so afterTextChanged skips the character
	 * rules and deletions are never checked.
	 */
	private int changedIndex = -1;
	
	private CharSequence previousText;
	private View nextFocusView;
	
	private TextReadyCallback callback;
	
	public InputValidationWatcher(int type, int maxLength) {
		this.maxLength = maxLength;
		this.validateType = type;
	}
	
	public void setCallback(TextReadyCallback cb) {
		this.callback = cb;
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		if (maxLength != -1 && s.length() > maxLength) {
			CharSequence csq = previousText.subSequence(0, previousText.length());
			// Rewriting the Editable inside afterTextChanged re-enters this watcher. The early
			// return keeps this outer call from reaching the callback.
			s.clear();
			s.append(csq);
			return;
		}
		
		if (changedIndex != -1) {
			boolean invalid = false;
			switch(validateType) {
			case 1: // digits only
				for (int i=0; i<s.length(); i++) {
					char ch = s.charAt(i);
					if (ch >= '0' && ch <= '9') {
						continue;
					} else {
						invalid = true;
						break;
					}
				}
				break;
			case 2: // letters only
				for (int i=0; i<s.length(); i++) {
					char ch = s.charAt(i);
					// The bounds are exclusive: '`' to '{' covers a–z and '@' to '[' covers A–Z,
					// and in case 3 '/' to ':' covers 0–9.
					if ((ch>'`' && ch<'{') || (ch>'@' && ch<'[')) {
						continue;
					} else {
						invalid = true;
						break;
					}
				}
				break;
			case 3: // letters and digits
				for (int i=0; i<s.length(); i++) {
					char ch = s.charAt(i);
					if ((ch>'/' && ch<':') || (ch>'`' && ch<'{') || (ch>'@' && ch<'[')) {
						continue;
					} else {
						invalid = true;
						break;
					}
				}
				break;
			case 4: // decimal number
				invalid = true;
				try {
					// The whole text must parse: "12.5" passes, while "12.5." is rejected and
					// restored to "12.5".
					Double.parseDouble(s.toString());
					invalid = false;
				} catch (NumberFormatException nfe) {
					
				}
				break;
			default:
				break;
			}
			
			if (invalid) {
				CharSequence csq = previousText;
				s.clear();
				s.append(csq);
			}

			changedIndex = -1;
		}
		
		if (callback != null) {
			callback.onTextReady(s.toString());
		}

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		previousText = s.subSequence(0, s.length());
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (before == 0) {
			if (s.length() == 0) return;
			changedIndex = start;
			CharSequence csq = s.subSequence(start, start+1);
			// Only the first inserted character is checked. Byte 10 is a newline, which moves
			// focus when nextFocusView is set.
			if (csq.toString().getBytes()[0] == 10) {
				if (nextFocusView != null) {
					nextFocusView.requestFocus();
				}
			}
		} else {
			changedIndex = -1;
		}
	}

}
