/*
 * Plain bean of an id, a label string and an int resource id. Label and labelResId are separate
 * fields, and nothing here keeps them in step.
 */
package com.melnevik.botao.model.entity;

public class LabelItem {
	private int id;
	private String label;
	private int labelResId;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public int getLabelResId() {
		return labelResId;
	}

	public void setLabelResId(int labelResId) {
		this.labelResId = labelResId;
	}
}
