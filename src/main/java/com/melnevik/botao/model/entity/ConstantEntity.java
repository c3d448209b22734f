/*
 * Holds the shared constant tables: member types, hotel brands, activities and brand types, each
 * as a List behind a plain getter and setter. The static loadDefaultConstantDatas builds a new
 * instance and fills all four lists with a fixed built-in set of entries. Every call allocates new
 * lists and entry objects, so changing one result never affects another. Setters store lists by
 * reference and getters return them, with no copying or null checks.
 */
package com.melnevik.botao.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 公共常量响应实体
 */
public class ConstantEntity implements Serializable{

	private static final long serialVersionUID = 5038625094966484056L;
	
	// 会员类型表
	private List<MemberType> memberTypes;
	// 品牌
	private List<HotelBrand> brands;
	// 活动表
	private List<ActivityEntity> activities;
	// 品牌类型
	private List<BrandTypes> brandTypes;
	
	/**
	 * Returns the stored list itself. It is null unless setMemberTypes or loadDefaultConstantDatas
	 * has filled it.
	 */
	public List<MemberType> getMemberTypes() {
		return memberTypes;
	}
	public void setMemberTypes(List<MemberType> memberTypes) {
		this.memberTypes = memberTypes;
	}
	public List<HotelBrand> getBrands() {
		return brands;
	}
	public void setBrands(List<HotelBrand> brands) {
		this.brands = brands;
	}
	public List<ActivityEntity> getActivities() {
		return activities;
	}
	public void setActivities(List<ActivityEntity> activities) {
		this.activities = activities;
	}
	public List<BrandTypes> getBrandTypes() {
		return brandTypes;
	}
	public void setBrandTypes(List<BrandTypes> brandTypes) {
		this.brandTypes = brandTypes;
	}
	/**
	 * 加载默认的常量数据
	 * 
	 * @return
	 */
	public static ConstantEntity loadDefaultConstantDatas() {
		
		// A new instance is built on each call, so the result is never shared between callers.
		ConstantEntity constantEntity = new ConstantEntity();
		
		// Nine brands are added in ascending id order: 1, 2, 3, then 90 to 96 without 94. List
		// order follows the order of the add calls below.
		ArrayList<HotelBrand> hotelBrands = new ArrayList<HotelBrand>();
		
		// 品牌
		HotelBrand hotelBrand = new HotelBrand();
		// Each brand gets an id, an icon URL, a display name and a type label. The label is free
		// text set here and is not linked by code to the numeric BrandTypes list built further
		// down.
		hotelBrand.setBrandId(1);
		hotelBrand.setIcon("http://203.0.113.10:10010/static/img/logoimg/LOGO01.jpg");
		hotelBrand.setName("7天酒店");
		hotelBrand.setType("经济型");
		hotelBrands.add(hotelBrand);
		HotelBrand hotelBrand2 = new HotelBrand();
		hotelBrand2.setBrandId(2);
		hotelBrand2.setIcon("http://203.0.113.10:10010/static/img/logoimg/LOGO02.jpg");
		hotelBrand2.setName("7天优品");
		hotelBrand2.setType("精品商务");
		hotelBrands.add(hotelBrand2);
		HotelBrand hotelBrand3 = new HotelBrand();
		hotelBrand3.setBrandId(3);
		hotelBrand3.setIcon("http://203.0.113.10:10010/static/img/logoimg/LOGO03.jpg");
		hotelBrand3.setName("7天阳光");
		hotelBrand3.setType("经济型");
		hotelBrands.add(hotelBrand3);
		HotelBrand hotelBrand4 = new HotelBrand();
		// Ids are set as literals, so they need not be contiguous or match list positions. For
		// example, this fourth brand sits at index 3 but has id 90.
		hotelBrand4.setBrandId(90);
		hotelBrand4.setIcon("http://203.0.113.10:10010/static/img/logoimg/LOGO090_3.jpg");
		hotelBrand4.setName("麗枫酒店");
		hotelBrand4.setType("精品商务");
		hotelBrands.add(hotelBrand4);
		HotelBrand hotelBrand5 = new HotelBrand();
		hotelBrand5.setBrandId(91);
		hotelBrand5.setIcon("http://203.0.113.10:10010/static/img/logoimg/LOGO091.jpg");
		hotelBrand5.setName("喆啡酒店");
		hotelBrand5.setType("精品商务");
		hotelBrands.add(hotelBrand5);
		HotelBrand hotelBrand6 = new HotelBrand();
		hotelBrand6.setBrandId(92);
		hotelBrand6.setIcon("http://203.0.113.10:10010/static/img/logoimg/LOGO092.jpg");
		hotelBrand6.setName("潮漫酒店");
		hotelBrand6.setType("精品商务");
		hotelBrands.add(hotelBrand6);
		HotelBrand hotelBrand7 = new HotelBrand();
		hotelBrand7.setBrandId(93);
		hotelBrand7.setIcon("http://203.0.113.10:10010/static/img/logoimg/LOGO093.jpg");
		hotelBrand7.setName("铂涛菲诺酒店");
		hotelBrand7.setType("高端连锁");
		hotelBrands.add(hotelBrand7);
		HotelBrand hotelBrand8 = new HotelBrand();
		hotelBrand8.setBrandId(95);
		hotelBrand8.setIcon("http://203.0.113.10:10010/static/img/logoimg/LOGO095_3.jpg");
		hotelBrand8.setName("合作酒店");
		hotelBrand8.setType("民俗风情");
		hotelBrands.add(hotelBrand8);
		HotelBrand hotelBrand9 = new HotelBrand();
		hotelBrand9.setBrandId(96);
		hotelBrand9.setIcon("http://203.0.113.10:10010/static/img/logoimg/LOGO096.jpg");
		hotelBrand9.setName("希岸酒店");
		hotelBrand9.setType("精品商务");
		hotelBrands.add(hotelBrand9);
		// Each setter fills a separate field, so the order of the four set calls in this method
		// does not matter.
		constantEntity.setBrands(hotelBrands);
		
		// 会员类型表
		ArrayList<MemberType> memberTypes = new ArrayList<MemberType>();
		// Seven member types with ids 1 to 7, where each id is its list index plus one. For
		// example, index 4 holds id 5.
		MemberType memberType = new MemberType();
		memberType.setMemberType(1);
		memberType.setMemberTypeName("普卡会员");
		memberTypes.add(memberType);
		MemberType memberType2 = new MemberType();
		memberType2.setMemberType(2);
		memberType2.setMemberTypeName("银卡会员");
		memberTypes.add(memberType2);
		MemberType memberType3 = new MemberType();
		memberType3.setMemberType(3);
		memberType3.setMemberTypeName("公司会员");
		memberTypes.add(memberType3);
		MemberType memberType4 = new MemberType();
		memberType4.setMemberType(4);
		memberType4.setMemberTypeName("一卡代理");
		memberTypes.add(memberType4);
		MemberType memberType5 = new MemberType();
		memberType5.setMemberType(5);
		memberType5.setMemberTypeName("金卡会员");
		memberTypes.add(memberType5);
		MemberType memberType6= new MemberType();
		memberType6.setMemberType(6);
		memberType6.setMemberTypeName("白金会员");
		memberTypes.add(memberType6);
		MemberType memberType7 = new MemberType();
		memberType7.setMemberType(7);
		memberType7.setMemberTypeName("商务卡");
		memberTypes.add(memberType7);
		constantEntity.setMemberTypes(memberTypes);
		
		// 活动表
		ArrayList<ActivityEntity> activityEntitys = new ArrayList<ActivityEntity>();
		// Seven activities with quota ids 1 to 7. Pay type 1 entries set a cash amount and zero
		// points; for example, quota 1 costs 77.00 cash and 0 points.
		ActivityEntity activityEntity = new ActivityEntity();
		activityEntity.setQuotaId(1);
		activityEntity.setName("77元新会员体验");
		activityEntity.setPayType(1);
		activityEntity.setCash(77.00);
		activityEntity.setPoint(0);
		activityEntitys.add(activityEntity);
		ActivityEntity activityEntity2 = new ActivityEntity();
		activityEntity2.setQuotaId(2);
		activityEntity2.setName("88元体验");
		activityEntity2.setPayType(1);
		activityEntity2.setCash(88.00);
		activityEntity2.setPoint(0);
		activityEntitys.add(activityEntity2);
		ActivityEntity activityEntity3 = new ActivityEntity();
		activityEntity3.setQuotaId(3);
		activityEntity3.setName("99元特惠");
		activityEntity3.setPayType(1);
		activityEntity3.setCash(99.00);
		activityEntity3.setPoint(0);
		activityEntitys.add(activityEntity3);
		// From here on, pay type is 2: cash is 0.00 and the cost sits in point instead. For
		// example, quota 4 costs 2000 points.
		ActivityEntity activityEntity4 = new ActivityEntity();
		activityEntity4.setQuotaId(4);
		activityEntity4.setName("2000积分兑换");
		activityEntity4.setPayType(2);
		activityEntity4.setCash(0.00);
		activityEntity4.setPoint(2000);
		activityEntitys.add(activityEntity4);
		ActivityEntity activityEntity5 = new ActivityEntity();
		activityEntity5.setQuotaId(5);
		activityEntity5.setName("5000积分兑换");
		activityEntity5.setPayType(2);
		activityEntity5.setCash(0.00);
		activityEntity5.setPoint(5000);
		activityEntitys.add(activityEntity5);
		ActivityEntity activityEntity6 = new ActivityEntity();
		activityEntity6.setQuotaId(6);
		activityEntity6.setName("7000积分兑换");
		activityEntity6.setPayType(2);
		activityEntity6.setCash(0.00);
		activityEntity6.setPoint(7000);
		activityEntitys.add(activityEntity6);
		ActivityEntity activityEntity7 = new ActivityEntity();
		activityEntity7.setQuotaId(7);
		activityEntity7.setName("10000积分兑换");
		activityEntity7.setPayType(2);
		activityEntity7.setCash(0.00);
		activityEntity7.setPoint(10000);
		activityEntitys.add(activityEntity7);
		constantEntity.setActivities(activityEntitys);
		
		// 品牌类型
		ArrayList<BrandTypes> brandTypes = new ArrayList<BrandTypes>();
		// Four brand types with ids 1 to 4. Their names are separate strings from the type labels
		// set on each brand above, so the two can drift apart.
		BrandTypes brandType = new BrandTypes();
		brandType.setBrandType(1);
		brandType.setType("经济型酒店");
		brandTypes.add(brandType);
		BrandTypes brandType2 = new BrandTypes();
		brandType2.setBrandType(2);
		brandType2.setType("精品商务酒店");
		brandTypes.add(brandType2);
		BrandTypes brandType3 = new BrandTypes();
		brandType3.setBrandType(3);
		brandType3.setType("高端连锁酒店");
		brandTypes.add(brandType3);
		BrandTypes brandType4 = new BrandTypes();
		brandType4.setBrandType(4);
		brandType4.setType("民俗风情客栈");
		brandTypes.add(brandType4);
		constantEntity.setBrandTypes(brandTypes);
		
		// The returned instance has all four lists set, and none of them is empty.
		return constantEntity;
	}
	
}
