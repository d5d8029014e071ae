/*
 * Forwards text changes in one of six OTP digit fields to the fragment's onOtpTextChanged.
 * caseIndex 0 to 4 stand for digits 1 to 5, and any other index stands for digit 6. Each call
 * passes the edited field, the new text and the field that follows it. The sixth field has no
 * successor and passes null.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavio.safieviewer.screen.common.OtpEditText;
import com.pelvavio.safieviewer.screen.top.LoginInputOtpFragment;

import app.binding.OtpVerifyBinding;

public final class OtpTextWatcher
implements TextWatcher
{
	public final int caseIndex;
	public final LoginInputOtpFragment fragment;
	@NonNull
	public final OtpVerifyBinding binding;
	
	public OtpTextWatcher(LoginInputOtpFragment fragment, OtpVerifyBinding b, int caseIndex) {
		super();
		
		this.caseIndex = caseIndex;
		this.fragment = fragment;
		this.binding = b;
		
		return;
	}
	
	@Override
	public final void afterTextChanged(Editable s)
	{
		// Example: a watcher built with caseIndex 2 reports otpDigit3 as the source and otpDigit4
		// as the next field.
		switch (caseIndex) {
		case 0:
			{
				// OTP1 文字入力後
				@NonNull OtpEditText source = binding.otpDigit1;
				OtpEditText editText = binding.otpDigit2;
				fragment.onOtpTextChanged(source, s, editText);
			}
			break;
		case 1:
			{
				// OTP2 文字入力後
				@NonNull OtpEditText source = binding.otpDigit2;
				@Nullable
				OtpEditText nextEdit = binding.otpDigit3;
				fragment.onOtpTextChanged(source, s, nextEdit);
			}
			break;
		case 2:
			{
				// OTP3 文字入力後
				@NonNull OtpEditText source = binding.otpDigit3;
				@Nullable
				OtpEditText nextEdit = binding.otpDigit4;
				fragment.onOtpTextChanged(source, s, nextEdit);
			}
			break;
		case 3:
			{
				// OTP4 文字入力後
				@NonNull OtpEditText source = binding.otpDigit4;
				@Nullable
				OtpEditText editText = binding.otpDigit5;
				fragment.onOtpTextChanged(source, s, editText);
			}
			break;
		case 4:
			{
				// OTP5 文字入力後
				@NonNull OtpEditText source = binding.otpDigit5;
				@Nullable
				OtpEditText editText = binding.otpDigit6;
				fragment.onOtpTextChanged(source, s, editText);
			}
			break;
			
		default:
			{
				@NonNull OtpEditText source = binding.otpDigit6;
				// Null marks the end of the chain, so onOtpTextChanged has to handle a null next
				// field.
				fragment.onOtpTextChanged(source, s, null);
			}
			break;
		}
		
		return;
	}
	
	/**
	 * Only afterTextChanged does work; this callback and onTextChanged are empty.
	 */
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}
	
	@Override
	public final void onTextChanged(CharSequence s, int beforeIndex, int count, int count2)
	{
	}
}
