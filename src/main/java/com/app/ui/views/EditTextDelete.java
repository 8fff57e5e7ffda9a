/*
 * A relative layout wrapping an input field and a clear button, both found by id among its
 * children. initViews binds them and installs the listeners: tapping the button empties the input,
 * and a text watcher shows the button only while the input holds text. The remaining methods
 * forward to the input, so all of them need initViews to have run after the children are inflated;
 * before that the input field is null.
 */
package com.app.ui.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.jrhb.news.R;

public class EditTextDelete extends RelativeLayout {
	private Context context;
	
	EditText searchInput;
	ImageView clearButton;

	public EditTextDelete(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
	}
	
	/**
	 * Call once; each further call adds another text watcher to the same input.
	 */
	private void initListeners(){
		clearButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				searchInput.setText("");
			}
		});
		
		searchInput.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Empty text makes the button INVISIBLE rather than GONE, so it keeps its layout
				// space; clearing through the button also ends up here.
				if (searchInput.getText().toString() != null && !searchInput.getText().toString().equals("")) {
					clearButton.setVisibility(View.VISIBLE);
				} else {
					clearButton.setVisibility(View.INVISIBLE);
				}
			}
		});
	}
	
	public void initViews() {
		searchInput=(EditText) findViewById(R.id.edit_delete_input);
		clearButton=(ImageView) findViewById(R.id.edit_delete_btn);

		initListeners();
	}
	
	/**
	 * true selects the visible-password variation and false the masked one; both keep the text
	 * class.
	 */
	public void setPasswordMode(boolean visible){
		if (visible) {
			searchInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		}else{
			searchInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}
	}
	
	/**
	 * Overwrites the whole input type, so any password mode set earlier is dropped.
	 */
	public void setNumberInputType(){
		searchInput.setInputType(InputType.TYPE_CLASS_PHONE);
	}
	
	/**
	 * Trims surrounding whitespace, so an input of only spaces returns an empty string even though
	 * the watcher shows the clear button for it.
	 */
	public String getText(){
		return searchInput.getText().toString().trim();
	}
	
	public void setHint(int resid){
		searchInput.setHint(resid);
	}
	
	public void setHint(CharSequence text){
		searchInput.setHint(text);
	}
	
	public void setImeOptions(int imeOptions){
		searchInput.setImeOptions(imeOptions);
	}
	
	public void setInputType(int type){
		searchInput.setInputType(type);
	}
	
	public void setOnEditorActionListener(TextView.OnEditorActionListener onEditAction){
		searchInput.setOnEditorActionListener(onEditAction);
	}
	
	public void setText(int resid){
		searchInput.setText(resid);
	}
	
	public void setText(CharSequence text){
		searchInput.setText(text);
	}
	
	public void setTextSize(float textSize){
		searchInput.setTextSize(textSize);
	}
}
