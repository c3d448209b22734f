package com.melnevik.botao.model.entity.order;

import com.melnevik.botao.model.entity.EntityWrapper;

/**
 * 选物品wrapper
 */
public class GoodsSelectionEntityWrapper extends EntityWrapper {

}
