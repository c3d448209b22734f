package com.melnevik.botao.model.entity.order;

import com.melnevik.botao.model.request.RequestWrapper;

/**
 * 选择物品请求实体
 */
public class GoodsSelectionRequest extends RequestWrapper {

}
