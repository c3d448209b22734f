package com.soldador.sevendaysinn.model;

/**
 * The hotel list's listener of its data model (the list keeps one; no member of it is called).
 */
public interface ModelCallback {
}
