/*
 * Adds no members to EntityWrapper and serves only as a separately named subtype of it.
 */
package com.melnevik.botao.model.entity;

public class TackPhotoEntityWrapper extends EntityWrapper {
}
