/*
 * Binds a list of timeline posts (each item is cast to DXMessage) into recycled list rows showing
 * avatar, nickname, time, smiley-parsed text, place link, comments and images. A ViewHolder caches
 * each row's views, and every bind resets the parts that vary before filling them again. A single
 * comment panel owned by the host layout is shared by all rows: each tap on a row's reply icon
 * points its send button and smiley grid at that row's post. Sending a comment, deleting a post
 * and re-uploading cached images run through network tasks, and the first two report to the host's
 * Handler. Rows behave differently when the context is a DXDealerDescribeActivity.
 */
package com.gardavik.ui.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.constants.Constants;
import com.gardavik.constants.PeripheryConstants;
import com.gardavik.http.task.ArroundNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.DXMember;
import com.gardavik.model.DXMessage;
import com.gardavik.model.DXPlace;
import com.gardavik.model.DXUploadImage;
import com.gardavik.model.ImageUrl;
import com.gardavik.model.MessageComment;
import com.gardavik.model.page.IPageList;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.DXImagePreview;
import com.gardavik.ui.periphery.DXDealerDescribeActivity;
import com.gardavik.ui.widget.SmileyParser;
import com.gardavik.ui.widget.SmileyView;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.cache.DXCacheApplication;
import com.gardavik.util.date.DateUtils;
import com.gardavik.util.file.FileHelper;
import com.gardavik.util.image.DownloadImage;
import com.gardavik.util.image.ImageUtil;
import com.gardavik.util.listener.ForceLoginInterface;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 用于（new）TimeLine显示的adapter
 */
public class FootprintAdapter extends BaseAdapter {
	
	/**
	 * Application object, cast in the constructor. It supplies the logged-in member, the cache
	 * directory path and the map of upload records that the image code falls back on.
	 */
	private DXCacheApplication cache = null;
	
	private Context mContext;
	private LayoutInflater inflater;
	private DownloadImage loadImage;
	/**
	 * Passed through unchanged into the intents that open a member's footprint screen.
	 */
	private String latitude, longitude;
	private SmileyParser mSmileyParser = null;
	
	/**
	 * Member id of the viewer. A row shows its delete link only when the post's member id equals
	 * this value.
	 */
	private long currID = -1;
	
	 // 评论
    public RelativeLayout commentEditLayout; 
    /**
     * Reassigned to the input field inside the shared comment panel on each reply tap, so it stays
     * null until the first tap.
     */
    public EditText editText;
    private ImageView imageView;
    private Button sendButton;
    
    /**
     * Id of the post picked for deletion, sent with command 168. It stays "-1" until a delete is
     * chosen.
     */
    public String messageID = "-1";
    /**
     * Set to the position of the row whose reply icon was tapped last. On the dealer screen it is
     * also set from the position part of a delete tag. It is public, so code outside the adapter
     * can read it.
     */
    public int posid = -1;
    
    /**
     * Host handler passed to the comment-send and delete network tasks.
     */
    private Handler dxHandler;
    /**
     * Comment panel supplied by the host. There is one instance for the whole list, and its
     * listeners are rebound on every reply tap.
     */
    private RelativeLayout footCommentEditLayout;
    private InputMethodManager manager;
    
    /**
     * Set through setForceLoginInterface. When a logged-out user taps reply and this is null, the
     * tap does nothing.
     */
    private ForceLoginInterface forceLoginInterface;

	private final int REQUEST_CODE_USE_COUPON = 2012;
	
	/**
	 * View ids of the nine grid slots. Image i of a post goes into slot images[i], so a post with
	 * more than nine images shows only the first nine.
	 */
	private int[] images = null;
	
	/**
	 * Caches the inflater, smiley parser and application object for getView, and keeps the
	 * coordinates, viewer id, handler, comment panel and input manager that the row listeners use
	 * later.
	 */
	public FootprintAdapter(Context context, DownloadImage loadImage, String latitude,
            String longitude,long currID, Handler dxHandler,RelativeLayout footCommentEditLayout, 
            InputMethodManager manager) {
        this.mContext = context;
        if (DXLogUtil.DEBUG) {
            DXLogUtil.v("mContext  ===========  " + mContext);
        }
        
        inflater = LayoutInflater.from(context);
        this.loadImage = loadImage;
        this.latitude = latitude;
        this.longitude = longitude;
        mSmileyParser = SmileyParser.getInstance(context);       
        
        this.currID = currID;
        this.dxHandler = dxHandler;
        
        this.footCommentEditLayout = footCommentEditLayout;
        this.manager = manager;
        
        // Only works when the application class is a DXCacheApplication; any other class makes
        // this cast throw ClassCastException.
        this.cache = (DXCacheApplication) mContext.getApplicationContext();
        
        images = new int[]{
        		R.id.check_in_image1, R.id.check_in_image2,
        		R.id.check_in_image3, R.id.check_in_image4,
        		R.id.check_in_image5, R.id.check_in_image6,
        		R.id.check_in_image7, R.id.check_in_image8,
        		R.id.check_in_image9
        };
        
    }

    /**
     * Stays null until setData is called, and getCount reports 0 until then. Every entry must be a
     * DXMessage because getView casts it.
     */
    public ArrayList<IPageList> items;

    public void setData(ArrayList<IPageList> data) {
        // Keeps the caller's list itself, so later changes to it reach the rows once BaseAdapter's
        // notifyDataSetChanged is called.
        items = data;
    }

    public ArrayList<IPageList> getData() {
        return items;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // Returns null when there is no data or the index is at or past the end.
        return items != null && items.size() > i ? (IPageList) items.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not stay with a post when the list changes.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A new row inflates the layout and caches every child view in a holder stored as the tag.
        // A recycled row reads the holder back and skips all findViewById calls.
        if (convertView == null) {
            holder = new ViewHolder();           
            convertView = inflater.inflate(R.layout.check_in_item_new, null);
            
            holder.userIconImageView = (ImageView) convertView
                    .findViewById(R.id.user_icon);
            holder.checkInImageImageView = (ImageView) convertView
                    .findViewById(R.id.check_in_image);
            holder.sendCommnentImageView = (ImageView) convertView
            		.findViewById(R.id.send_commnent_image);
            holder.sepImageView = (ImageView)convertView.findViewById(R.id.sep_image);
            // Hidden while the row is bound and shown again as the last step of getView.
            holder.sepImageView.setVisibility(View.GONE);
            
            holder.nameTextView = (TextView) convertView.findViewById(R.id.name);
            holder.merchantNameTextView = (TextView) convertView.findViewById(R.id.merchant_name);
            holder.checkInInfoTextView = (TextView) convertView
                    .findViewById(R.id.check_in_info);
            holder.checkInTimeTextView = (TextView) convertView.findViewById(R.id.check_in_time);
            holder.deleteCheckInTextView = (TextView) convertView.findViewById(R.id.delete_check_in);
            holder.commentLayout = (LinearLayout) convertView.findViewById(R.id.comment_layout);
            
            holder.plcaeNameLayout = (LinearLayout) convertView
            		.findViewById(R.id.plcae_name_layout);
            
            holder.uploadFailedLayout = (LinearLayout) convertView
                    .findViewById(R.id.upload_failed_layout);
            
            holder.imageLayout = (RelativeLayout)convertView.findViewById(R.id.check_in_images_layout);
            
            holder.messageSourceTextView = (TextView)convertView.findViewById(R.id.message_source_id);
            
            holder.bigGunSayIcon = (ImageView)convertView.findViewById(R.id.big_gun_say_icon);
            
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        
        // A recycled row may still show the previous post's grid images, so every slot is cleared
        // and hidden first. The layout's child count sets the number of passes, and child index j
        // is looked up through the id images[j].
        for(int j = 0; j < holder.imageLayout.getChildCount(); j++){
        	ImageView image = (ImageView) holder.imageLayout.findViewById(images[j]);
        	image.setImageBitmap(null);
        	image.setVisibility(View.GONE);
        }

        // Reads the list directly, so position must be in range and the entry must be a DXMessage.
        final DXMessage recordItem = (DXMessage) items.get(position);

        String imageUrl = recordItem.getMemberImage();
        // The placeholder goes in before the asynchronous load so that a recycled row does not
        // show the previous avatar while the new one downloads.
        holder.userIconImageView.setImageResource(R.drawable.img_user);
        if (!TextUtils.isEmpty(imageUrl)) {
            loadImage.addTask(imageUrl, holder.userIconImageView);
        }
        
        boolean isMemberIsDaren = recordItem.isMemberIsDaren();
        
        if (DXLogUtil.DEBUG) {
            DXLogUtil.v("isMemberIsDaren ===============>>>>>>>>>>>>>>>>  " + isMemberIsDaren);
        }
        
        // The badge shows only when isMemberIsDaren is true. Both branches set visibility because
        // the row may be recycled.
        if (isMemberIsDaren) {
            holder.bigGunSayIcon.setVisibility(View.VISIBLE);
        } else {
            holder.bigGunSayIcon.setVisibility(View.GONE);
        }
        
        holder.userIconImageView.setOnClickListener(new View.OnClickListener() {	

			@Override
			public void onClick(View v) {
				
				// Only posts with message source 0 open the member's footprint screen. Any other
				// source shows a dialog that says the profile cannot be viewed. The cast to
				// Activity requires the adapter to be built with an Activity context, and request
				// code 111 is returned to that activity's result callback.
				if (recordItem.getMessageSource() == 0) {

					Intent intent = new Intent();
					intent.putExtra("memberID", "" + recordItem.getMemberID());
					intent.putExtra("name", recordItem.getMemberNick());
					intent.putExtra("latitude", latitude);
					intent.putExtra("longitude", longitude);
					
					
					ActivityNavigate.startActivityForResult((Activity) mContext,
	                        "com.gardavik.ui.home.MyFootmarkItemActivity", intent,
	                        111);
		            
					
				} else {
					new AlertDialog.Builder(mContext)
					.setTitle("信息来自第三方应用，暂时不能查看用户主页")
					.setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).create().show();
				}
			}
		});

        String memberNickName = recordItem.getMemberNick();
        
        if (!TextUtils.isEmpty(memberNickName)) {
            holder.nameTextView.setText(memberNickName);
        } else {
            // Cleared explicitly so a recycled row does not keep the previous nickname.
            holder.nameTextView.setText("");
        }

        final String time = recordItem.getCreateDate();
        if (DXLogUtil.DEBUG) {
            DXLogUtil.v("createDate =发布时间== " + time);
        }
        
        // DateUtils turns the raw create-date string into the display text, using the context.
        holder.checkInTimeTextView.setText(DateUtils.getTimeDisplay(time,
                mContext));

        // Smiley codes in the text become image spans. When the result is empty, the text view is
        // hidden instead of left blank.
        CharSequence content = mSmileyParser.addSmileySpans(recordItem
                .getContent());
        if (DXLogUtil.DEBUG) {
            DXLogUtil.e(position + " content =======签到内容====== " + content);
        }
        
        if (!TextUtils.isEmpty(content)) {
            holder.checkInInfoTextView.setVisibility(View.VISIBLE);
            holder.checkInInfoTextView.setText(content);
        } else {
            holder.checkInInfoTextView.setVisibility(View.GONE);
        }

        String merchantName = recordItem.getPlaceName();
        if (!TextUtils.isEmpty(merchantName)) {
            holder.plcaeNameLayout.setVisibility(View.VISIBLE);
            // The post is stored on the view, so the click handler reads whichever post this row
            // is bound to at click time.
            holder.merchantNameTextView.setTag(recordItem);
            holder.merchantNameTextView.setVisibility(View.VISIBLE);
            holder.merchantNameTextView.setText(merchantName);
            
            holder.merchantNameTextView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                	// On the dealer details screen a tap on the place does nothing. Elsewhere it
                	// opens that screen with a DXPlace built from the post's place id, name and
                	// image.
                	if(!(mContext instanceof DXDealerDescribeActivity)){
                		DXMessage record = (DXMessage) holder.merchantNameTextView
                                .getTag();
                		if (record != null) {

                			DXPlace place = new DXPlace();
                			place.setId(record.getPlaceID());
                			place.setName(record.getPlaceName());
                			place.setImage(record.getPlaceImage());
                			mContext.startActivity(new Intent(mContext, DXDealerDescribeActivity.class)
                			.putExtra("place", place));
                		}
                	}
                }
            });
            
        } else {
            holder.merchantNameTextView.setVisibility(View.GONE);
        }

        // On the dealer details screen the place row is hidden and a source label appears instead.
        // Source 1 and source 2 each get a fixed "来自:" label and no reply icon. Source 0 hides the
        // label, keeping its space, and brings the reply icon back.
        if (mContext instanceof DXDealerDescribeActivity) {
            holder.plcaeNameLayout.setVisibility(View.GONE);           
            
            int messageSource = recordItem.getMessageSource();

            if (DXLogUtil.DEBUG) {
                DXLogUtil.v("messageSource =========>>>>>>>>>>>> " + messageSource);
            }
            
            //将中间的“回复”按钮去掉
            holder.sendCommnentImageView.setVisibility(View.GONE);
            
            holder.messageSourceTextView.setVisibility(View.VISIBLE);
            
            if (messageSource == 1) {

                holder.messageSourceTextView.setText("来自:" + "腾讯微博");
            } else if (messageSource == 2) {

                holder.messageSourceTextView.setText("来自:" + "新浪微博");
            } else if (messageSource == 0) {              
                
                holder.messageSourceTextView.setVisibility(View.INVISIBLE);
                holder.sendCommnentImageView.setVisibility(View.VISIBLE);

            }
        } else {
            // Off the dealer screen every row gets the reply icon, and the label stays invisible
            // but keeps its space.
            holder.messageSourceTextView.setVisibility(View.INVISIBLE);
            holder.sendCommnentImageView.setVisibility(View.VISIBLE);
        }
        
        // Position is stored on the icon so the click handler records the row being bound now, not
        // an older one.
        holder.sendCommnentImageView.setTag(position);
        holder.sendCommnentImageView.setOnClickListener(new View.OnClickListener() {
             public void onClick(View v) {
            	 posid = (Integer) holder.sendCommnentImageView.getTag();
                 // A member counts as logged in only when one is cached and its id is not -1.
                 // Otherwise the force-login callback runs instead of opening the panel.
                 if (cache != null) {
                     DXMember member = cache.getCurrentDxMember();
                     if (member != null
                             && member.getId() != -1L) {

                         // The shared panel is made visible, and its input field is found again on
                         // every tap and stored in the public editText field.
                         footCommentEditLayout.setVisibility(View.VISIBLE);
                         commentEditLayout = (RelativeLayout) footCommentEditLayout
                                 .findViewById(R.id.comment_edit_layout);
                         editText = (EditText) commentEditLayout
                                 .findViewById(R.id.comment_input);
                         commentEditLayout.setVisibility(View.VISIBLE);
                        
                         editText.requestFocus();
                         // Toggles the soft keyboard so it shows for the focused input.
                         manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                         
                         final SmileyView smileyView = (SmileyView) footCommentEditLayout
                                 .findViewById(R.id.smiley_view);
                         // The smiley grid always starts hidden, so each opening begins in
                         // keyboard mode.
                         smileyView.setVisibility(View.GONE);
                         final SmileyParser parser = SmileyParser.getInstance(mContext);

                         smileyView.setOnItemClickListener(new SmileyView.OnItemClickListener() {

                             @Override
                             public void onItemClick(AdapterView<?> parent, View view,
                                     int position, long id) {
                                 // Cell 23 works as backspace. If the text ends with one of smiley
                                 // codes 0 to 22, that whole code is removed; otherwise one
                                 // character is. Example: "ok" followed by a 4-character code
                                 // drops those 4 characters and leaves "ok".
                                 if (position == 23) {
                                     String editContent = editText
                                             .getText().toString();
                                     int length = editContent.length();
                                     if (length > 0) {

                                         int index = 1;
                                         for (int i = 0; i < 23; i++) {
                                             if (editContent.endsWith(parser.getmSmileyTexts()[i])) {
                                                 index = parser.getmSmileyTexts()[i]
                                                         .length();
                                                 break;
                                             }
                                         }
                                         editContent = editContent.substring(0, editContent.length()
                                                 - index);
                                         // The shortened text is parsed again so the remaining
                                         // codes still show as images, and the cursor is moved to
                                         // the end.
                                         editText.setText(parser
                                                 .addSmileySpans(editContent));
                                         editText.setSelection(editContent.length());

                                     }
                                 } else {
                                     // A smiley is appended only if the text stays within 140
                                     // characters. With a 4-character code, a 136-character text
                                     // grows to 140, but a 137-character text is left unchanged.
                                     if (editText.getText().toString()
                                             .length() <= (140 - parser
                                             .getmSmileyTexts()[position].length())) {
                                         String content = editText.getText()
                                                 .toString()
                                                 + parser.getmSmileyTexts()[position];
                                         editText
                                                 .setText(parser.addSmileySpans(content));
                                         editText.setSelection(content.length());
                                     }

                                 }
                             }
                         });
                         
                         imageView = (ImageView) commentEditLayout.findViewById(R.id.keyboard_switch_image);
                         // Switches between the smiley grid and the keyboard. The icon shows the
                         // mode that the next tap switches to: keyboard icon while smileys are
                         // shown, smiley icon otherwise.
                         imageView.setOnClickListener(new View.OnClickListener() {

                             @Override
                             public void onClick(View v) {
                                 if (smileyView != null) {
                                     if (smileyView.getVisibility() == View.VISIBLE) {
                                         imageView.setImageResource(R.drawable.smiley_icon);
                                         editText.requestFocus();
                                         manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                         smileyView.setVisibility(View.GONE);
                                     } else {
                                         if (manager != null && editText != null) {
                                             manager.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
                                         }
                                         imageView.setImageResource(R.drawable.keyboard_icon);
                                         smileyView.setVisibility(View.VISIBLE);

                                     }
                                 }
                             }
                         });

                         sendButton = (Button) commentEditLayout.findViewById(R.id.send_comment);
                         // sendButton is a shared field, so the post behind the reply icon tapped
                         // last decides where the comment goes.
                         sendButton.setTag(recordItem);
                         sendButton.setOnClickListener(new View.OnClickListener() {

                             @Override
                             public void onClick(View v) {
                                 // Command 26 with "feedBackFootprint" is sent on every tap of
                                 // send, before the text is checked.
                                 new NetWorkTask().execute(mContext,
                                         26, "feedBackFootprint",null);
                                 
                                 DXMessage record = (DXMessage) sendButton
                                         .getTag();

                                 String commentContent = editText.getText()
                                         .toString();

                                 // With empty text a toast is shown and the panel stays open.
                                 // Otherwise the input is cleared and the panel, smiley grid and
                                 // keyboard are closed before the comment is sent.
                                 if (!TextUtils.isEmpty(commentContent)) {
                                     editText.setText("");

                                     commentEditLayout.setVisibility(View.GONE);
                                     smileyView.setVisibility(View.GONE);
                                     manager.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
                                     
                                     // 发送评论
                                     new ArroundNetWorkTask().execute(mContext,
                                             8,
                                             record.getId(), commentContent, 
                                             dxHandler, new MessageComment(),
                                             new ArrayList<MessageComment>());
                                    
                                 } else {
                                     DXUtils.showToast(mContext,
                                             R.string.str_not_comments);
                                 }
                                 
                             }
                         });
                         
                         // Tapping the input while the smiley grid is open closes the grid,
                         // restores the smiley icon and lets the field take touch focus.
                         editText.setOnClickListener(new View.OnClickListener() {

                             @Override
                             public void onClick(View v) {
                                 if (smileyView != null
                                         && smileyView.getVisibility() == View.VISIBLE) {

                                     smileyView.setVisibility(View.GONE);
                                     imageView.setImageResource(R.drawable.smiley_icon);
                                     
                                     editText.setFocusableInTouchMode(true);
                                     
                                 }

                             }
                         });
                         
                         

                     } else {
                         if(forceLoginInterface != null)
                        	 forceLoginInterface.forceLoginCallback();
                     }
                 }
             }
         });

        // Only the viewer's own posts get a delete link. On the dealer screen the tag is
        // "position_id" (row 3 with post "987" gives "3_987"); elsewhere the tag is the post id
        // alone. Both forms are read back as String.
        if (currID == recordItem.getMemberID() ) {
            if (mContext instanceof DXDealerDescribeActivity) {
                holder.deleteCheckInTextView.setTag(position + "_"
                        + recordItem.getId());
            } else {
                holder.deleteCheckInTextView.setTag(recordItem.getId());
            }
            holder.deleteCheckInTextView.setVisibility(View.VISIBLE);            
            

            holder.deleteCheckInTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                	new AlertDialog.Builder(mContext)
                    .setItems(R.array.delete_and_cancel, new DialogInterface.OnClickListener() {

    					@Override
    					public void onClick(DialogInterface dialog, int which) {
    						// Item 0 of the dialog list deletes and item 1 only dismisses the
    						// dialog.
    						switch (which) {
    						case 0:
    							new NetWorkTask().execute(mContext,
                                        26, "deleteFootPrint",null);
                            	// Command 26 with "deleteFootPrint" is sent before the tag is
                            	// read.
                            	if (mContext instanceof DXDealerDescribeActivity) {
                                    String str = (String) holder.deleteCheckInTextView
                                            .getTag();
                                    // The tag "3_987" splits into posid 3 and messageID "987". If
                                    // the position part is not a number, posid keeps its old value
                                    // but messageID is still set.
                                    String[] parts = str.split("_");
                                    if (parts != null && parts.length == 2) {
                                        try {
                                            posid = Integer.valueOf(parts[0]);
                                        } catch (NumberFormatException e) {
                                            if (DXLogUtil.DEBUG) {
                                                e.printStackTrace();
                                            }
                                        }
                                        messageID = parts[1];
                                    }

								} else {
                                    messageID = (String) holder.deleteCheckInTextView.getTag();
                                }
								// Command 168 is sent with messageID and the host handler, so the
								// host sees the result.
								new ArroundNetWorkTask().execute(mContext,
	                                    168,
	                                    messageID, dxHandler);
								dialog.dismiss();
    							break;

    						case 1:
    							dialog.dismiss();
    							
    							break;

    						default:
    							break;
    						}

    					}
                    	
                	}).create().show();

                }
            });
        } else {
            // INVISIBLE rather than GONE, so the link keeps its space in rows of other members.
            holder.deleteCheckInTextView.setVisibility(View.INVISIBLE);
        }

        ArrayList<MessageComment> comments = recordItem.getListMessageComment();
        MessageComment c = null;

        // Each comment gets a freshly inflated row view. The views from the previous bind are
        // removed first so a recycled row does not pile up old comments.
        if (comments != null && comments.size() > 0 ) {
            int size = comments.size();
            if (size > 0) {
            	
                if (holder.commentLayout.getChildCount() > 0) {
                    holder.commentLayout.removeAllViews();
                }
                
                for (int i = 0; i < size; i++) {
                    View commentView = inflater.inflate(R.layout.footprint_comment,
                            null);
                    
                    holder.commentLayout.addView(commentView);  
                    
                    holder.commentLayout.setVisibility(View.VISIBLE);
                    
                    c = comments.get(i);
                    if (c != null) {
                        String comentedMemberNickName = c.getMemberNick();
                        final TextView nickNameTextView = (TextView) commentView
                                .findViewById(R.id.comment_nickname);
                        if (!TextUtils.isEmpty(comentedMemberNickName)) {
                            nickNameTextView.setTag(c);
                            // The nickname is followed by a full-width colon. Tapping it opens
                            // that commenter's footprint screen through the same route and request
                            // code as the avatar.
                            nickNameTextView.setText(comentedMemberNickName + "：");
                            
                            nickNameTextView.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    MessageComment c = (MessageComment) nickNameTextView
                                            .getTag();

                                    if (c != null) {
                                        Intent intent = new Intent();
                                        intent.putExtra("memberID",
                                                "" + c.getMemberID());
                                        intent.putExtra("name",
                                                c.getMemberNick());
                                        intent.putExtra("latitude", latitude);
                                        intent.putExtra("longitude", longitude);

                                        ActivityNavigate
                                                .startActivityForResult(
                                                        (Activity) mContext,
                                                        "com.gardavik.ui.home.MyFootmarkItemActivity",
                                                        intent, 111);

                                    }
                                }
                            });
                            
                        } else {
                            nickNameTextView.setText("");
                        }

                        String commentContent = c.getContent();
                        TextView contentTextView = (TextView) commentView
                                .findViewById(R.id.comment_content);
                        
                        // A comment's text is shown only when its nickname is non-empty; otherwise
                        // the content is blank too.
                        if (!TextUtils.isEmpty(c.getMemberNick())) {
                            contentTextView
                                    .setText(mSmileyParser.addSmileySpans(c.getContent()));
                        } else {
                            contentTextView.setText("");
                        }
                    }
                }
            } else {
                holder.commentLayout.setVisibility(View.GONE);
            }
        } else {
            holder.commentLayout.setVisibility(View.GONE);
        }

        // Both image areas and the retry panel are hidden first; the branches below show only what
        // they can fill.
        holder.checkInImageImageView.setVisibility(View.GONE);
        
        holder.imageLayout.setVisibility(View.GONE);
        
        // These lists hold the bytes and paths of images found only in the local cache, kept in
        // the same order. The retry listener captures them and re-uploads pair j together.
        final ArrayList<byte[]> imageBytes = new ArrayList<byte[]>();
        final ArrayList<String> imagePath = new ArrayList<String>();
        final ArrayList<ImageUrl> imageUrls = recordItem.getListImageUrl();
        holder.uploadFailedLayout.setVisibility(View.GONE);
        if (imageUrls != null && imageUrls.size() > 0) {

            holder.uploadFailedLayout.setVisibility(View.GONE);
            
            if (DXLogUtil.DEBUG) {
                DXLogUtil.e("imageUrls.size() =====>>>>>> " + imageUrls.size());
            }
            
            // A post with one image uses the single large view sized from the image's dimensions.
            // Two or more images use the nine-slot grid.
            if (imageUrls.size() == 1) {
            	
            	holder.checkInImageImageView.setVisibility(View.VISIBLE);
            	holder.checkInImageImageView.setImageResource(R.color.list_default_image);
            	
            	holder.imageLayout.setVisibility(View.GONE);
            	
                final ImageUrl imaUrl = imageUrls.get(0);
                // Source order: thumbnail, then full image URL, then the post's own image. If all
                // three are empty the view is hidden.
                String getImage = "";

                if (imaUrl != null) {
                    getImage = imaUrl.getThumbnail();
                    if (StringUtils.isEmpty(getImage)) {
                        getImage = imaUrl.getImageUrl();
                        if (StringUtils.isEmpty(getImage)) {
                            getImage = recordItem.getImage();
                        }

                        if (StringUtils.isEmpty(getImage)) {
                            holder.checkInImageImageView.setVisibility(View.GONE);
                            holder.checkInImageImageView.setImageBitmap(null);
                        }
                    }

                } else {
                    getImage = recordItem.getImage();
                    if (StringUtils.isEmpty(getImage)) {
                        holder.checkInImageImageView.setVisibility(View.GONE);
                        holder.checkInImageImageView.setImageBitmap(null);
                    }
                }
                
                if (DXLogUtil.DEBUG) {
                    DXLogUtil.e("getImage " + getImage);
                }
                
                // Only http or https addresses are loaded from the network. Anything else is
                // looked up in local storage under a file name built from the post.
                if (!TextUtils.isEmpty(getImage) && (getImage.startsWith("http://") || getImage.startsWith("https://"))) {

                    if (imaUrl != null) {
                        String width = imaUrl.getImageWidth();
                        String height = imaUrl.getImageHeight();

                        ViewGroup.LayoutParams imageViewLayoutParams = holder.checkInImageImageView.getLayoutParams();

                        setImageViewLayoutParams(
                        		imageViewLayoutParams, width, height);
                    }
                    // The whole URL list is stored on the grid layout so the single image opens
                    // the preview at index 0.
                    holder.imageLayout
                    .setTag(imageUrls);
                    
                    holder.checkInImageImageView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {               

                            ArrayList<ImageUrl> imageUrl = (ArrayList<ImageUrl>) holder.imageLayout
                                    .getTag();

                            Intent intent = new Intent(mContext, DXImagePreview.class);
                            intent.putExtra(PeripheryConstants.KEY_CURRENT_POSITION, 0);
                            intent.putExtra(
                                    PeripheryConstants.KEY_LIST_IMAGE_URLS,
                                    imageUrl);
                            mContext.startActivity(intent);
                        }
                    });
                    loadImage.addTask(getImage, holder.checkInImageImageView);

                } else {
                    if (imaUrl != null) {
                        // The cache file name joins entity type, entity id and image id with
                        // underscores, for example type 2, entity 55 and image 7 give "2_55_7".
                        String imageName = recordItem.getEntityType() + "_"
                                + recordItem.getEntityID() + "_"
                                + imaUrl.getImageID();

                        // With an SD card the bytes come from the cache directory. When they are
                        // found, they are recorded for retry, a scaled bitmap is shown, and
                        // tapping opens the preview on the local path.
                        if (FileHelper.isSDcardExist()) {
                            final String cacheImagePath = cache.getCacheFileDirPath()
                                    + imageName;

                            byte[] bt = ImageUtil
                                    .getImgCacheFromLocal2Byte(cacheImagePath);

                            if (bt != null && bt.length > 0) {

                                // Inserted at the front, which here is the same as appending,
                                // because the single-image branch adds at most one pair.
                                imageBytes.add(0, bt);
                                imagePath.add(0, cacheImagePath);

                                // Decoding is bounded by half the compress width and the full
                                // compress height from Constants.
                                Bitmap bitmap = ImageUtil.getBitmapByteArray(bt,Constants.IMAGE_COMPRESS_WIDTH / 2,
                                        Constants.IMAGE_COMPRESS_HEIGHT);

                                if (bitmap != null) {

                                    holder.checkInImageImageView
                                            .setImageBitmap(bitmap);
                                    holder.checkInImageImageView.setVisibility(View.VISIBLE);                                   
                                    holder.checkInImageImageView.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(mContext, DXImagePreview.class);
                                            intent.putExtra(PeripheryConstants.KEY_IMAGEURI, cacheImagePath);
                                            mContext.startActivity(intent);
                                        }
                                    });
                                }

                            }
                        } else {
                            // Without an SD card the upload map is searched with the same
                            // type_entity_image key. If a finished upload record holds a full URL,
                            // that URL is loaded and opened in the preview on tap.
                            if (cache != null) {
                                HashMap<String, DXUploadImage> map = cache
                                        .getUploadImageMap();

                                if (map != null) {
                                    ArrayList<ImageUrl> listImageUrl = recordItem
                                            .getListImageUrl();

                                    if (listImageUrl != null
                                            && listImageUrl.size() > 0) {
                                        ImageUrl url = listImageUrl.get(0);
                                        if (url != null) {
                                            String key = recordItem
                                                    .getEntityType()
                                                    + "_"
                                                    + recordItem
                                                            .getEntityID()
                                                    + "_" + url.getImageID();

                                            DXUploadImage dxUploadImage = map
                                                    .get(key);
                                            if (dxUploadImage != null) {
                                                ImageUrl uploadedImageUrl = dxUploadImage
                                                        .getImageUrl();
                                                if (uploadedImageUrl != null) {
                                                    final String locationUrl = uploadedImageUrl
                                                            .getImageUrl();
                                                    
                                                    if (DXLogUtil.DEBUG) {
                                                        DXLogUtil.e("locationUrl ==只有一张的情况=刚刚上传回来的情况==>>i =="
                                                                + locationUrl);
                                                    }

                                                    if (!StringUtils
                                                            .isEmpty(locationUrl)) {

                                                        loadImage
                                                                .addTask(
                                                                        locationUrl,
                                                                        holder.checkInImageImageView);
                                                        
                                                        holder.checkInImageImageView.
                                                        setVisibility(View.VISIBLE);

                                                        holder.checkInImageImageView.setOnClickListener(new View.OnClickListener() {

                                                            @Override
                                                            public void onClick(View v) {
                                                                Intent intent = new Intent(mContext, DXImagePreview.class);
                                                                intent.putExtra(PeripheryConstants.KEY_IMAGEURI, locationUrl);
                                                                mContext.startActivity(intent);
                                                            }
                                                        });                                                       

                                                    }

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            } else {
            	
            	
            	// The grid branch hides the single view and fills slots in order. Slot i previews
            	// the whole list starting at index i.
            	holder.checkInImageImageView.setVisibility(View.GONE);            	
            	
            	holder.imageLayout.setVisibility(View.VISIBLE);            	
            	
                for (int i = 0; i < imageUrls.size(); i++) {
                	
                	// Images past the ninth have no slot and are skipped.
                	if(images.length > i) {
                	
	                	ImageView imageSlot = (ImageView) holder.imageLayout
	                	.findViewById(images[i]);
	                	
	                	if(imageSlot != null) {
		                	
		                	imageSlot.setImageResource(R.color.list_default_image);
		                	
		                	ImageUrl imageUrlItem = imageUrls.get(i);
		                	if(imageUrlItem != null){
		                		// A remote thumbnail is downloaded straight into the slot.
		                		// Otherwise the image is looked up locally under the same
		                		// underscore-joined name.
		                		String image = imageUrlItem.getThumbnail();
		                		if (!StringUtils.isEmpty(image)
		                				&& (image.startsWith("http://") || image.startsWith("https://"))) {
		                			
		                			if (DXLogUtil.DEBUG) {
		                				DXLogUtil.e("thumbnail ===多张图片==>>>>>> " + image);
		                			}
		                			
		                			imageSlot.setVisibility(View.VISIBLE);
		                			loadImage.addTask(image, imageSlot);
		                			imageSlot.setOnClickListener(new FootImageViewListener(i, imageUrls));

		                		} else {
		                			
		                			String imageName = recordItem.getEntityType() + "_"
		                			+ recordItem.getEntityID() + "_"
		                			+ imageUrlItem.getImageID();
		                			// The cache path is under the cache directory with an SD card
		                			// and under the app files directory without one.
		                			String cachePath = null;
		                			if(FileHelper.isSDcardExist()) {
		                				cachePath = cache.getCacheFileDirPath() + imageName;
		                			} else { 
		                				cachePath = FileHelper.getAppFilesDir(mContext) + "/" + imageName;
		                			}
		                			
		                			if (DXLogUtil.DEBUG) {
		                				DXLogUtil.e("cacheImagePath ===刚刚上传回来的情况==>>i == " + i + "i>>>> "
		                						+ cachePath);
		                			}
		                			
		                			byte[] bt = ImageUtil
		                			.getImgCacheFromLocal2Byte(cachePath);
		                			if (bt != null && bt.length > 0) {
		                				imageBytes.add(bt);
		                				imagePath.add(cachePath);
		                				// The list entry's image URL is overwritten with the local
		                				// path, so the preview opened from this slot reads the
		                				// file. The change stays in the post's data.
		                				imageUrlItem.setImageUrl(cachePath);
		                				Bitmap bitmap = ImageUtil.getBitmapByteArray(bt,
		                						Constants.IMAGE_COMPRESS_WIDTH / 2,
		                						Constants.IMAGE_COMPRESS_HEIGHT);
		                				
		                				if (bitmap != null) {
		                					imageSlot.setVisibility(View.VISIBLE);
		                					imageSlot.setImageBitmap(bitmap);
		                					imageSlot.setOnClickListener(new FootImageViewListener(i, imageUrls));
		                				}
		                			} else {
		                				
		                				// With no local bytes, a matching upload record provides a
		                				// thumbnail for the slot. Its full URL is written into the
		                				// list entry for the preview.
		                				if (cache != null) {
		                					HashMap<String, DXUploadImage> map = cache.getUploadImageMap();

		                					if (map != null) {
		                						String key = recordItem
		                						.getEntityType()
		                						+ "_"
		                						+ recordItem
		                						.getEntityID()
		                						+ "_" + imageUrlItem.getImageID();

		                						DXUploadImage dxUploadImage = map
		                						.get(key);
		                						if (dxUploadImage != null) {
		                							ImageUrl uploadedImageUrl = dxUploadImage
		                							.getImageUrl();
		                							if (uploadedImageUrl != null) {
		                								final String locationUrl = uploadedImageUrl
		                								.getThumbnail();

		                								if (DXLogUtil.DEBUG) {
		                									DXLogUtil.e("locationUrl ===刚刚上传回来的情况==>>i == " + i
		                											+ "i>>>> " + locationUrl);
		                								}

		                								if (!StringUtils.isEmpty(locationUrl)) {
		                									imageUrlItem.setImageUrl(uploadedImageUrl.getImageUrl());
		                									imageSlot.setVisibility(View.VISIBLE);
		                									imageSlot.setOnClickListener(new FootImageViewListener(i, imageUrls));		                									
		                									loadImage.addTask(locationUrl,imageSlot);
		                								}
		                							}
		                						}
		                					}
		                				}
		                			}
		                		}		                		
		                	}	                	
	                	}                	   
                	}
                }
            }
            
            // The retry panel is offered only off the dealer screen and only when at least one
            // image was read from local bytes.
            if(!(mContext instanceof DXDealerDescribeActivity)) {
            
	            if (DXLogUtil.DEBUG) {
	                DXLogUtil.v("imageBytes.size() =========== " + imageBytes.size());
	            }
	
	            if (imagePath.size() > 0) {
	
	                holder.uploadFailedLayout.setVisibility(View.VISIBLE);
	                
	                holder.uploadFailedLayout.setOnClickListener(new View.OnClickListener() {
	
	                    @Override
	                    public void onClick(View v) {
	                        
	                        // The panel hides on the first tap, and every recorded pair is
	                        // re-uploaded in turn.
	                        holder.uploadFailedLayout.setVisibility(View.GONE);
	                        
	                        DXLogUtil.v("imagePath.size() =========== "
	                                + imagePath.size());
	                        
	                        for (int j = 0; j < imagePath.size(); j++) {
	                            byte[] bt = imageBytes.get(j);
	                            if (bt != null && bt.length > 0) {
	                                String str = imagePath.get(j);
	                                // The post keys are recovered from the file name:
	                                // "/cache/2_55_7" gives "2", "55" and "7".
	                                final String[] nameParts = str.substring(
	                                        str.lastIndexOf("/") + 1,
	                                        str.length()).split("_");
	                                
	                                if (DXLogUtil.DEBUG) {
	                                    DXLogUtil.v("nameParts[0] =========== " + nameParts[0]);
	                                    DXLogUtil.v("nameParts[1] =========== " + nameParts[1]);
	                                    DXLogUtil.v("nameParts[2] =========== " + nameParts[2]);
	                                }
	                                
	                                if (nameParts != null && nameParts.length >= 3) {
	                                    // Command 165 re-uploads the bytes as "png" with the
	                                    // entity type, entity id, path and image id. The callback
	                                    // receives the result.
	                                    new ArroundNetWorkTask()
	                                            .execute(
	                                                    mContext,
	                                                    165,
	                                                    new ArrayList<ImageUrl>(),
	                                                    bt, "png", null, "",
	                                                    nameParts[0], nameParts[1], str,
	                                                    nameParts[2],
	                                                    new IBindData() {
	
	                                                        @Override
	                                                        public void bindData(
	                                                                int cmd, Object object) {
	
	                                                            // Only a successful result for command 165 with a
	                                                            // DXUploadImage triggers cleanup, and only the copy
	                                                            // in the SD cache directory is deleted.
	                                                            if (cmd == 165) {
	                                                                if (object != null
	                                                                        && object instanceof DXUploadImage) {
	                                                                    DXUploadImage dxUploadImage = (DXUploadImage) object;
	                                                                    if (dxUploadImage
	                                                                            .isSucceed()) {
	                                                                        if (FileHelper
	                                                                                .isSDcardExist()) {
	                                                                            String cacheImagePath = cache
	                                                                                    .getCacheFileDirPath();
	                                                                            FileHelper
	                                                                                    .deleteFile(cacheImagePath
	                                                                                            + nameParts[0]
	                                                                                            + "_"
	                                                                                            + nameParts[1]
	                                                                                            + "_"
	                                                                                            + nameParts[2]);
	                                                                        }
	
	                                                                        if (DXLogUtil.DEBUG) {
	                                                                            DXLogUtil
	                                                                                    .v("重新上传成功  ----------------->>>> !!!!!");
	                                                                        }
	                                                                    }
	                                                                }
	                                                            }
	                                                        }
	                                                    });
	                                }
	                            }
	                        }
	                    }
	                });
	            }
            }
        }

        // The separator hidden at inflation is shown once the row is fully bound.
        holder.sepImageView.setVisibility(View.VISIBLE);
        
        return convertView;
    }

    /**
     * Both strings must be non-empty to be used; they are parsed with Float.parseFloat, which
     * throws NumberFormatException on non-numeric text. Missing sizes give a 150 by 150 box.
     */
    public void setImageViewLayoutParams(
    		ViewGroup.LayoutParams imageViewLayoutParams, String width, String height) {
        
    	if (!TextUtils.isEmpty(width) && !TextUtils.isEmpty(height)) {
        	
            float floatWidth = 0;
            float floatHeigh = 0;

            if (!TextUtils.isEmpty(width)) {
                floatWidth = Float.parseFloat(width);
            }

            if (!TextUtils.isEmpty(height)) {
                floatHeigh = Float.parseFloat(height);
            }
            
            setImageViewLayoutParams(imageViewLayoutParams, floatWidth, floatHeigh);
            
        } else {
        	imageViewLayoutParams.width = 150;
        	imageViewLayoutParams.height = 150;
        }
	}
    
   /**
    * Scales to fit a 300 by 300 box and keeps the aspect ratio; any size that is zero or negative
    * gives 150 by 150. Example: 600x400 caps the width first, giving 300x200; 900x1200 becomes
    * 300x400 and then 225x300.
    */
   public void setImageViewLayoutParams(
   		ViewGroup.LayoutParams imageViewLayoutParams, float width, float height) {
       
   	if (width > 0 && height > 0) {
       	
           float floatMaxWidth = 300;
           float floatWidth = width;
           float floatHeigh = height;

           	if (floatWidth > floatMaxWidth) {
                floatHeigh *= floatMaxWidth / floatWidth;
                floatWidth = floatMaxWidth;
            }

            if (floatHeigh > floatMaxWidth) {
                floatWidth *= floatMaxWidth / floatHeigh;
                floatHeigh = floatMaxWidth;
            }
            
            // Casting to int truncates, so 333.7 becomes 333.
            imageViewLayoutParams.width = (int) (floatWidth * 1f);

            imageViewLayoutParams.height = (int) (floatHeigh * 1f);
           
       } else {
       	imageViewLayoutParams.width = 150;
       	imageViewLayoutParams.height = 150;
       }
	}
       

    /**
     * Holds the child views of one row, found once when the row is inflated and reused on every
     * later bind.
     */
    class ViewHolder {

        ImageView userIconImageView;
        ImageView checkInImageImageView;
        TextView nameTextView;
        TextView merchantNameTextView;
        TextView checkInInfoTextView;
        TextView checkInTimeTextView;
        TextView deleteCheckInTextView;
        ImageView sendCommnentImageView;
        ImageView sepImageView;                            // 分割线
        LinearLayout commentLayout;                        // 评论
        LinearLayout plcaeNameLayout;                      // merchantTextView布局

        LinearLayout uploadFailedLayout;
        
        RelativeLayout imageLayout;
        
        TextView messageSourceTextView;
        
        ImageView bigGunSayIcon;        
    }
    
    // 点击图片打开预览
    public class FootImageViewListener implements View.OnClickListener {
        private int mCurPos = 0;
        private ArrayList<ImageUrl> mImageUrls = null;
        
        /**
         * Keeps the tapped slot's index and the post's whole list, so the preview opens at that
         * image and can page through the others.
         */
        public FootImageViewListener(int curPos, ArrayList<ImageUrl> imageUrls) {
            mCurPos = curPos;
            mImageUrls = imageUrls;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(mContext, DXImagePreview.class);
            intent.putExtra(PeripheryConstants.KEY_CURRENT_POSITION, mCurPos);
            intent.putExtra(PeripheryConstants.KEY_LIST_IMAGE_URLS, mImageUrls);
            mContext.startActivity(intent);

        }       
    }

	/**
	 * Without this setter, reply taps from logged-out users are ignored.
	 */
	public void setForceLoginInterface(ForceLoginInterface forceLoginInterface) {
		this.forceLoginInterface = forceLoginInterface;
	}

}
