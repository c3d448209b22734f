/*
 * An empty interface that declares no methods, usable only as a shared type.
 */
package com.gardavik.model.page;

public interface IPageList {
}
