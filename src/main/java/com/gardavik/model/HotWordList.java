/*
 * A serializable wrapper around one list of Word objects; the list is stored and returned by
 * reference, not copied.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class HotWordList implements Serializable {

	private static final long serialVersionUID = 754800395252446765L;
	private ArrayList<Word> listWord;

	public ArrayList<Word> getListWord() {
		return listWord;
	}

	public void setListWord(ArrayList<Word> listWord) {
		this.listWord = listWord;
	}
}
