package com.gardavik.im.model;

import com.gardavik.im.util.IMCacheUtils;
import com.gardavik.im.util.IMUtils;
import com.gardavik.model.Friend;
import com.gardavik.model.FriendListbyDXMemberID;
import com.gardavik.util.DXLogUtil;

import java.util.ArrayList;

/**
 * 好友列表管理类
 *
 */
public class FriendManager {
	
	/**
	 * Lazily created singleton, without synchronization. After destroy(), the next getInstance()
	 * builds a fresh instance that reloads the cached file.
	 */
	private static FriendManager friendManager = null;

	private ArrayList<Friend>  friendList = null;
	
	public static FriendManager getInstance(){
		
		if (friendManager == null) {
			friendManager = new FriendManager();
		}
		
		return friendManager;
	}
	
	public FriendManager () {
		// A missing or unreadable cache gives an empty list, so friendList is never null.
		friendList = readFriendList();
		if(friendList == null){
			friendList = new ArrayList<Friend>();
		}
	}
	
	
	/**
	 * 清空
	 */
	public void clear(){
		
		friendList.clear();
	}
	
	public void init(FriendListbyDXMemberID temp){
		
		if(temp!=null){
			ArrayList<Friend> mf = temp.getListFriend();
			// Applies to the singleton, not necessarily this instance. Null input is ignored.
			getInstance().init(mf);
		}
		
	}

	public void init(ArrayList<Friend> arrayList){
		
		if(arrayList==null){
			arrayList = new ArrayList<Friend>();
		}
		
		// When a different list is passed, this clears the previous list object in place, so references
		// obtained earlier from getFriendList() become empty. The caller's list is then kept as is, not
		// copied, and is persisted.
		if (arrayList != friendList) {
			clear();
		}
		
		friendList = arrayList;
		
		dataChange();
		
	}

	/**
	 * 根据jid获取friend对象
	 * @param jid
	 * @return
	 */
	public Friend getFriend(String jid){
		
		// Linear scan that returns the first JID match, or null.
		for (Friend friend : friendList) {
			if(IMUtils.equalsJID(friend.getJID(), jid)){
				return friend;
			}
		}
		
		return null;
	}
	
	/**
	 * 返回好友人数
	 * @return
	 */
	public int getCount(){
		
		int count = 0;
		if (friendList != null) {
			count = friendList.size();
		}
		
		if(DXLogUtil.DEBUG)
			DXLogUtil.s("好友人数：："+count);
			
		return count;
	}
	
	/**
	 * 获取好友列表
	 * @return
	 */
	public ArrayList<Friend> getFriendList() {
		return friendList;
	}

	/**
	 * 将对象写入文件内
	 * @param temp
	 */
	public void writeFriendList(ArrayList<Friend> temp){
		
		IMCacheUtils.writeFriend(temp);
		
	}
	
	/**
	 * 将对象从文件内读出
	 */
	@SuppressWarnings("unchecked")
	public ArrayList<Friend> readFriendList(){
		
		ArrayList<Friend> temps = IMCacheUtils.readFriend();
		return temps;
		
	}
	
	/**
	 * 当内部数据改变时
	 * 保持于文件内
	 */
	private void dataChange(){
		writeFriendList(friendList);
	}
	
	/**  
	 * 获取备注昵称，找不到好友时返回jid
	 */
	public String getRemarkNick(String jid){
		
		String remarkNick = "";
		
		Friend f = getFriend(jid);
		
		if (f != null) {
			remarkNick = f.getIMNick();
		}else {
			// Unknown friends fall back to the raw jid.
			remarkNick = jid;
		}
		
		return remarkNick;
	}

	public static void destroy(){
		friendManager = null;
	}
}
