/*
 * Serves member asset queries (points, talismans, stored value, coupons, totals) asynchronously.
 * Each request method wraps one IRMemberAssets call in a Task handed to ThreadPoolUtils.execute,
 * and results arrive through the listener pair. getMemberCoupons is the one method that combines
 * data: it makes two remote calls in sequence and merges them into a single typed list. A
 * MemberAssets object is kept in the "member_assets.model" file through a write/read pair that,
 * unlike the credential handling in DefaultMember, keeps no DataManager copy.
 */
package com.melnevik.botao.model.provider;

import android.content.Context;

import com.melnevik.botao.model.provider.Response.ErrorListener;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.MemberAssets;
import com.melnevik.botao.model.entity.MemberCouponsEntity;
import com.melnevik.botao.model.entity.MemberCouponsEntityWrapper;
import com.melnevik.botao.model.entity.MemberPointEntityWrapper;
import com.melnevik.botao.model.entity.MemberTalismanEntityWrapper;
import com.melnevik.botao.model.entity.PointTotalWrapper;
import com.melnevik.botao.model.entity.StoreValueEntityWrapper;
import com.melnevik.botao.model.entity.StoreValueTotalWrapper;
import com.melnevik.botao.model.face.IMemberAssets;
import com.melnevik.botao.model.face.IRMemberAssets;
import com.melnevik.botao.model.request.Paging;
import com.melnevik.botao.utils.ThreadPoolUtils;

import java.util.ArrayList;
import java.util.List;

public class DefaultMemberAssets implements IMemberAssets {
	/**
	 * Created in the constructor from the given context; the context itself is not kept.
	 */
	private IRMemberAssets rMemberAssets;

	public DefaultMemberAssets(Context context) {
		super();
		rMemberAssets = new DefaultRMemberAssets(context);
	}

	@Override
	public void getMemberPointDetail(final Paging paging,
			Response.Listener<MemberPointEntityWrapper> listener,
			ErrorListener errorListener, Object tag) {
		Task<MemberPointEntityWrapper> task;
		task = new Task<MemberPointEntityWrapper>(listener, errorListener) {
			@Override
			public MemberPointEntityWrapper handler() {
				return rMemberAssets.getMemberPointDetail(paging);
			}
		};

		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	@Override
	public void getMemberTalismanDetail(
			Response.Listener<MemberTalismanEntityWrapper> listener,
			ErrorListener errorListener, Object tag) {
		Task<MemberTalismanEntityWrapper> task;
		task = new Task<MemberTalismanEntityWrapper>(listener, errorListener) {
			@Override
			public MemberTalismanEntityWrapper handler() {
				return rMemberAssets.getMemberTalismanDetail();
			}
		};

		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	@Override
	public void getStoreValueDetail(final Paging paging,
			Response.Listener<StoreValueEntityWrapper> listener,
			ErrorListener errorListener, Object tag) {
		Task<StoreValueEntityWrapper> task;
		task = new Task<StoreValueEntityWrapper>(listener, errorListener) {
			@Override
			public StoreValueEntityWrapper handler() {

				return rMemberAssets.getStoreValueDetail(paging);
			}
		};

		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	@Override
	public void getMemberCoupons(final Paging paging,
			Response.Listener<List<MemberCouponsEntity>> listener,
			ErrorListener errorListener, Object tag) {

		Task<List<MemberCouponsEntity>> task;
		task = new Task<List<MemberCouponsEntity>>(listener, errorListener) {
			@Override
			public List<MemberCouponsEntity> handler() {
				// This task always returns a list, which is empty when neither source has items,
				// so the listener never receives null from it.
				List<MemberCouponsEntity> mDatas = new ArrayList<MemberCouponsEntity>();
				// Both calls use the same Paging. One page of cash-back cards and one page of cash
				// cards are fetched in turn and concatenated, not interleaved.
				MemberCouponsEntityWrapper cashBackWrapper = rMemberAssets
						.getCashBackCardDetail(paging);
				MemberCouponsEntityWrapper cashCard = rMemberAssets
						.getCashCardDetail(paging);

				// Null results, null data and empty lists are all skipped. Cash-back items are
				// tagged type 1 and added first. For example, 2 cash-back cards and 3 cash cards
				// give 5 entries: the first 2 with type 1 and the last 3 with type 2.
				if (cashBackWrapper.getResult() != null
						&& cashBackWrapper.getResult().getData() != null
						&& cashBackWrapper.getResult().getData().size() != 0) {
					for (MemberCouponsEntity item : cashBackWrapper.getResult()
							.getData()) {
						// The type is set on the item objects that came back from rMemberAssets,
						// so those same objects carry the tag into the merged list.
						item.setCouponsType(1);
						mDatas.add(item);
					}
				}

				if (cashCard.getResult() != null
						&& cashCard.getResult().getData() != null
						&& cashCard.getResult().getData().size() != 0) {
					for (MemberCouponsEntity item : cashCard.getResult()
							.getData()) {
						item.setCouponsType(2);
						mDatas.add(item);
					}
				}
				return mDatas;

			}
		};

		task.setTag(tag);
		ThreadPoolUtils.execute(task);

	}

	@Override
	public void setMemberAssetEntity(MemberAssets assets) {
		// Stored only in the file. getMemberAssetEntity reads back what this wrote under the same
		// key and casts it to MemberAssets.
		ModelManager.getInstance()
				.getFile()
				.writeObject("member_assets.model", assets);
	}

	@Override
	public MemberAssets getMemberAssetEntity() {
		return (MemberAssets) ModelManager.getInstance().getFile()
				.readObject("member_assets.model");
	}

	@Override
	public void getTotalPoint(Response.Listener<PointTotalWrapper> listener,
			ErrorListener errorListener, Object tag) {
		Task<PointTotalWrapper> task;
		task = new Task<PointTotalWrapper>(listener, errorListener) {
			@Override
			public PointTotalWrapper handler() {

				// Totals are returned as fetched; nothing is written into member_assets.model
				// here.
				return rMemberAssets.getTotalPoint();
			}
		};

		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	@Override
	public void getTotalStoreValue(
			Response.Listener<StoreValueTotalWrapper> listener,
			ErrorListener errorListener, Object tag) {

		Task<StoreValueTotalWrapper> task;
		task = new Task<StoreValueTotalWrapper>(listener, errorListener) {
			@Override
			public StoreValueTotalWrapper handler() {

				return rMemberAssets.getTotalStoreValue();
			}
		};

		task.setTag(tag);
		ThreadPoolUtils.execute(task);

	}

}
