/*
 * Binds chat room message rows for a RecyclerView through BaseMultiItemQuickAdapter. Each
 * ChatMsg's item type picks a layout in the constructor and a branch in convert, which casts the
 * message to its concrete class and fills the avatar, name, level badge, time and body. Text
 * bodies are inflated into the message container, and image bodies load through Glide, with URLs
 * ending in .gif fetched as bytes and wrapped in a GifDrawable. Red envelope rows call openRedBag,
 * which runs RedBagOpenTask, shows a dialog, writes the new hbStatus into the shared data list and
 * rebinds every row. Time labels compare each row with the item before it in getData(), so list
 * order decides which times are hidden.
 */
package fall.out.bbb.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mtim.prm.vbacai.R;

import fall.out.bbb.core.task.RedBagOpenTask;
import fall.out.bbb.activity.RoomChatActivity;
import fall.out.bbb.activity.SelectAvatarActivity;
import fall.out.bbb.activity.UserLoginActivity;
import fall.out.bbb.dialog.RedBagDialog;
import fall.out.bbb.entity.AdminChatMsg;
import fall.out.bbb.entity.AdminHongBaoMsg;
import fall.out.bbb.entity.ChatMsg;
import fall.out.bbb.entity.ComeInMsg;
import fall.out.bbb.entity.GainHongBaoMsg;
import fall.out.bbb.entity.GamePlanMsg;
import fall.out.bbb.entity.MineChatGifMsg;
import fall.out.bbb.entity.MineChatMsg;
import fall.out.bbb.entity.OtherChatGifMsg;
import fall.out.bbb.entity.OtherChatMsg;
import fall.out.bbb.entity.ab.RedBean;
import fall.out.bbb.widget.AutoGifImageView;
import fall.out.bbb.widget.AutoNewLineLayout;
import fall.out.bbb.third.guide.DensityUtils;
import fall.out.bbb.util.ImageUtils;
import fall.out.bbb.util.NumberUtil;
import fall.out.bbb.util.StringUtil;
import fall.out.config.DateFormatter;
import fall.out.config.UserSession;

import pl.droidsonroids.gif.GifDrawable;

import java.io.IOException;
import java.util.List;

/**
 * Each message subclass must report an item type that was registered in the constructor, because
 * convert casts by that type, and a mismatch between type and class throws ClassCastException.
 */
public class RoomChatAapter extends BaseMultiItemQuickAdapter<ChatMsg, BaseViewHolder> {

    /**
     * Pixel size that DensityUtils.dp2px returns for 80 dp, used as both width and height of the
     * SimpleTarget that receives gif bytes.
     */
    private final int gifSize;
    /**
     * Used for Glide admin avatars, level drawables, colors, dialogs, the open task and the
     * long-press listener, while mContext from the base adapter serves inflation, user avatars and
     * image loads.
     */
    private Activity activity;

    /**
     * Each addItemType maps a value returned by getItemType to a layout. Types 1 and 3 share the
     * own-message layout, types 2, 4, 5, 6 and 9 share the other-sender layout, and 7 and 8 have
     * their own. RecyclerView still pools holders per type, so a type 5 holder is only reused for
     * type 5 rows.
     */
    public RoomChatAapter(List<ChatMsg> data, Activity activity) {
        super(data);
        this.activity = activity;
        addItemType(1, R.layout.item_chat_msg_mine);
        addItemType(2, R.layout.item_chat_msg_other);
        addItemType(3, R.layout.item_chat_msg_mine);
        addItemType(4, R.layout.item_chat_msg_other);
        addItemType(5, R.layout.item_chat_msg_other);
        addItemType(6, R.layout.item_chat_msg_other);
        addItemType(7, R.layout.item_chat_msg_hongbao);
        addItemType(8, R.layout.item_chat_msg_come_in);
        addItemType(9, R.layout.item_chat_msg_other);
        // Computed from the activity passed in, since the conversion needs display metrics.
        gifSize = DensityUtils.dp2px(activity, 80);
    }

    /**
     * 将连续相同的时间隐藏一个
     */
    private void hideDuplicateTime(BaseViewHolder helper, TextView tv, ChatMsg chatMsg) {
        // Only rows after the first look back. The first row always shows its time, as a reused
        // holder may have hidden it.
        if(helper.getLayoutPosition() > 0) {
            // The layout position is used directly as an index into getData(), so the previous
            // row's message is the item just above. timeDate on that item must be non-null,
            // because equals is called on it.
            ChatMsg preMsg = getData().get(helper.getLayoutPosition() - 1);
            // Example: three neighbouring messages with equal, equal and different timeDate values
            // show, hide and show their time labels.
            if(preMsg.timeDate.equals(chatMsg.timeDate)) {
                // Both branches set visibility explicitly, because a recycled holder keeps
                // whatever visibility its last bind left.
                tv.setVisibility(View.GONE);
            } else {
                tv.setVisibility(View.VISIBLE);
            }
        } else {
            tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on every bind, including binds of recycled holders, so each branch resets the views it
     * uses instead of relying on layout defaults. Types 7 and 8 only set one text view, and an
     * unregistered type falls through the switch and leaves the holder untouched.
     */
    @Override
    protected void convert(BaseViewHolder helper, ChatMsg item) {
        switch (item.getItemType()) {
            case 1: // own text message
                MineChatMsg mineMsg = (MineChatMsg) item;
                // Own avatars come from a local drawable chosen by ImageUtils from the avatar
                // field, not from a network load.
                helper.setImageResource(R.id.iv_mine_avatar, ImageUtils.getAvatarResId(mContext, mineMsg.avatar));
                // Tapping one's own avatar opens avatar selection; see AvatarClickListener for the
                // context it needs.
                helper.getView(R.id.iv_mine_avatar).setOnClickListener(new AvatarClickListener(mContext));
                // The nickname wins when set; an empty nickname falls back to the username.
                if(StringUtil.isEmpty(mineMsg.nickName)) {
                    helper.setText(R.id.tv_mine_nick, mineMsg.username);
                } else {
                    helper.setText(R.id.tv_mine_nick, mineMsg.nickName);
                }
                // The time field holds seconds, which are parsed and scaled to milliseconds.
                // Example: "60" becomes 60000. The L suffix makes the product long, so values
                // above about 2147483 seconds do not overflow int.
                helper.setText(R.id.tv_mine_time, DateFormatter.formatTime(NumberUtil.parseNumber(mineMsg.time) * 1000L));
                TextView tv_mine_level = helper.getView(R.id.tv_mine_level);
                // The grade name is shown between two "=" signs, with the level drawable placed to
                // the left of the text.
                tv_mine_level.setText("=" + mineMsg.gradename + "=");
                tv_mine_level.setCompoundDrawablesWithIntrinsicBounds(ImageUtils.getLevelDrawable(activity, mineMsg.level), null, null, null);
                AutoNewLineLayout ll_mine_msg = helper.getView(R.id.ll_mine_msg);
                // Clearing is needed because the container belongs to a reused holder; without it,
                // each rebind would append another body.
                ll_mine_msg.removeAllViews();

                String msg = mineMsg.content;
                // Inflated with no parent, so the new view is attached only by the addView call
                // below.
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.text_view_4, null, false);
                TextView tv_content = inflate.findViewById(R.id.tv_content_str);
                tv_content.setText(msg);
                ll_mine_msg.addView(inflate);
                hideDuplicateTime(helper, helper.getView(R.id.tv_mine_time), mineMsg);
                break;
            // Other users' text rows mirror the own-text branch, but add a long-press listener on
            // the avatar and give the body the shared text_color.
            case 2: // text message from another user
                OtherChatMsg other = (OtherChatMsg) item;
                helper.setImageResource(R.id.iv_other_avatar, ImageUtils.getAvatarResId(mContext, other.avatar));
                // The long press passes nickName even when the name label fell back to the
                // username, so the listener can receive an empty or null name.
                helper.getView(R.id.iv_other_avatar).setOnLongClickListener(new NicknameLongClickListener(activity, other.nickName));
                helper.setText(R.id.tv_other_time, DateFormatter.formatTime(NumberUtil.parseNumber(other.time) * 1000L));
                if(StringUtil.isEmpty(other.nickName)) {
                    helper.setText(R.id.tv_other_name, other.username);
                } else {
                    helper.setText(R.id.tv_other_name, other.nickName);
                }
                TextView tv_other_level = helper.getView(R.id.tv_other_level);
                tv_other_level.setText("=" + other.gradename + "=");
                tv_other_level.setCompoundDrawablesWithIntrinsicBounds(ImageUtils.getLevelDrawable(activity, other.level), null, null, null);

                AutoNewLineLayout ll_other_msg = helper.getView(R.id.ll_other_msg);
                ll_other_msg.removeAllViews();

                msg = other.content;
                inflate = LayoutInflater.from(mContext).inflate(R.layout.text_view_4, null, false);
                TextView tv_other_content = inflate.findViewById(R.id.tv_content_str);
                // The color is set here in code for other senders; own messages keep the color
                // from the text_view_4 layout.
                tv_other_content.setTextColor(activity.getResources().getColor(R.color.text_color));
                tv_other_content.setText(msg);
                ll_other_msg.addView(inflate);
                hideDuplicateTime(helper, helper.getView(R.id.tv_other_time), other);
                break;
            case 9: // game plan message
                GamePlanMsg gamePlan = (GamePlanMsg) item;

                // The avatar is loaded from the message's avatar field, with R.drawable.admin as
                // placeholder and error image. User rows instead use a local resource from
                // ImageUtils.getAvatarResId.
                Glide.with(activity)
                        .load(gamePlan.avatar)
                        .placeholder(R.drawable.admin)
                        .error(R.drawable.admin)
                        .into((ImageView) helper.getView(R.id.iv_other_avatar));
                helper.getView(R.id.iv_other_avatar).setOnLongClickListener(new NicknameLongClickListener(activity, gamePlan.nickName));
                helper.setText(R.id.tv_other_time, DateFormatter.formatTime(NumberUtil.parseNumber(gamePlan.time) * 1000L));
                if(StringUtil.isEmpty(gamePlan.nickName)) {
                    helper.setText(R.id.tv_other_name, gamePlan.username);
                } else {
                    helper.setText(R.id.tv_other_name, gamePlan.nickName);
                }
                // Game plan, admin and admin red envelope rows all color the name with admin_av
                // and hide the level badge instead of filling it.
                helper.setTextColor(R.id.tv_other_name, activity.getResources().getColor(R.color.admin_av));
                helper.getView(R.id.tv_other_level).setVisibility(View.GONE);
                ll_other_msg = helper.getView(R.id.ll_other_msg);
                ll_other_msg.removeAllViews();
                msg = gamePlan.content;
                inflate = LayoutInflater.from(mContext).inflate(R.layout.text_view_4, null, false);
                tv_other_content = inflate.findViewById(R.id.tv_content_str);
                tv_other_content.setTextColor(activity.getResources().getColor(R.color.text_color));
                tv_other_content.setText(msg);
                ll_other_msg.addView(inflate);
                hideDuplicateTime(helper, helper.getView(R.id.tv_other_time), gamePlan);
                break;
            // Admin text rows load the avatar by URL through Glide, as game plan rows do, and then
            // follow the same header and body steps.
            case 5: // admin text message
                AdminChatMsg admin = (AdminChatMsg) item;

                Glide.with(activity)
                        .load(admin.avatar)
                        .placeholder(R.drawable.admin)
                        .error(R.drawable.admin)
                        .into((ImageView) helper.getView(R.id.iv_other_avatar));
                helper.getView(R.id.iv_other_avatar).setOnLongClickListener(new NicknameLongClickListener(activity, admin.nickName));
                helper.setText(R.id.tv_other_time, DateFormatter.formatTime(NumberUtil.parseNumber(admin.time) * 1000L));
                if(StringUtil.isEmpty(admin.nickName)) {
                    helper.setText(R.id.tv_other_name, admin.username);
                } else {
                    helper.setText(R.id.tv_other_name, admin.nickName);
                }
                helper.setTextColor(R.id.tv_other_name, activity.getResources().getColor(R.color.admin_av));
                helper.getView(R.id.tv_other_level).setVisibility(View.GONE);
                ll_other_msg = helper.getView(R.id.ll_other_msg);
                ll_other_msg.removeAllViews();
                msg = admin.content;
                inflate = LayoutInflater.from(mContext).inflate(R.layout.text_view_4, null, false);
                tv_other_content = inflate.findViewById(R.id.tv_content_str);
                tv_other_content.setTextColor(activity.getResources().getColor(R.color.text_color));
                tv_other_content.setText(msg);
                ll_other_msg.addView(inflate);
                hideDuplicateTime(helper, helper.getView(R.id.tv_other_time), admin);
                break;
            // Own image rows use the same header steps as own text rows, but the body is an
            // AutoGifImageView from layout_image_2.
            case 3: // own image or gif message
                MineChatGifMsg mineGif = (MineChatGifMsg) item;
                helper.getView(R.id.iv_mine_avatar).setOnClickListener(new AvatarClickListener(mContext));
                helper.setText(R.id.tv_mine_time, DateFormatter.formatTime(NumberUtil.parseNumber(mineGif.time) * 1000L));
                helper.setImageResource(R.id.iv_mine_avatar, ImageUtils.getAvatarResId(mContext, mineGif.avatar));
                if(StringUtil.isEmpty(mineGif.nickName)) {
                    helper.setText(R.id.tv_mine_nick, mineGif.username);
                } else {
                    helper.setText(R.id.tv_mine_nick, mineGif.nickName);
                }
                TextView tv_mine_gif_level = helper.getView(R.id.tv_mine_level);
                tv_mine_gif_level.setText("=" + mineGif.gradename + "=");
                tv_mine_gif_level.setCompoundDrawablesWithIntrinsicBounds(ImageUtils.getLevelDrawable(activity, mineGif.level), null, null, null);
                AutoNewLineLayout ll_mine_gif_msg = helper.getView(R.id.ll_mine_msg);
                ll_mine_gif_msg.removeAllViews();

                msg = mineGif.content;
                inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_image_2, null, false);

                final AutoGifImageView mineGifView = inflate.findViewById(R.id.iv_show);
                // The branch is chosen by the suffix alone and is case-sensitive: "a.gif" takes
                // the animated path, while "a.GIF" or "a.png" loads as a still image. content must
                // be non-null.
                if(msg.endsWith(".gif")) {
                    // The gif is requested as raw bytes with the memory cache skipped and the
                    // source file kept in the disk cache. Decoding happens in onResourceReady,
                    // when the bytes reach the SimpleTarget sized gifSize by gifSize.
                    Glide.with(mContext)
                            .load(msg)
                            .asGif()
                            .toBytes()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .into(new SimpleTarget<byte[]>(gifSize, gifSize) {
                                @Override
                                public void onResourceReady(byte[] resource, GlideAnimation<? super byte[]> glideAnimation) {
                                    try {
                                        // GifDrawable throws IOException when the bytes cannot be
                                        // decoded. The exception is only printed, and the view
                                        // keeps its previous drawable.
                                        mineGifView.setImageDrawable(new GifDrawable(resource));
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                                @Override
                                public void onLoadFailed(Exception e, Drawable errorDrawable) {

                                }
                            });

                    GifDrawable d = mineGifView.getGifDrawable();
                    if(d != null) {
                        d.start();
                    }
                } else {
                    // Non-gif content is loaded by Glide straight into the view, again bypassing
                    // the memory cache.
                    Glide.with(mContext)
                            .load(msg)
                            .skipMemoryCache(true)
                            .into(mineGifView);
                }

                // The container's bubble background is replaced with the transparent color, so the
                // image is shown without the bubble behind it.
                ll_mine_gif_msg.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                ll_mine_gif_msg.addView(inflate);
                hideDuplicateTime(helper, helper.getView(R.id.tv_mine_time), mineGif);
                break;
            // Other users' image rows repeat the own-image loading steps, with the header of
            // other-user rows.
            case 4: // image or gif message from another user
                OtherChatGifMsg otherGif = (OtherChatGifMsg) item;
                helper.setImageResource(R.id.iv_other_avatar, ImageUtils.getAvatarResId(mContext, otherGif.avatar));
                helper.getView(R.id.iv_other_avatar).setOnLongClickListener(new NicknameLongClickListener(activity, otherGif.nickName));
                helper.setText(R.id.tv_other_time, DateFormatter.formatTime(NumberUtil.parseNumber(otherGif.time) * 1000L));
                if(StringUtil.isEmpty(otherGif.nickName)) {
                    helper.setText(R.id.tv_other_name, otherGif.username);
                } else {
                    helper.setText(R.id.tv_other_name, otherGif.nickName);
                }
                TextView tv_other_gif_level = helper.getView(R.id.tv_other_level);
                tv_other_gif_level.setText("=" + otherGif.gradename + "=");
                tv_other_gif_level.setCompoundDrawablesWithIntrinsicBounds(ImageUtils.getLevelDrawable(activity, otherGif.level), null, null, null);
                AutoNewLineLayout ll_other_gif_msg = helper.getView(R.id.ll_other_msg);
                ll_other_gif_msg.removeAllViews();

                msg = otherGif.content;
                inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_image_2, null, false);
                final AutoGifImageView otherGifView = inflate.findViewById(R.id.iv_show);
                if(msg.endsWith(".gif")) {
                    Glide.with(mContext)
                            .load(msg)
                            .asGif()
                            .toBytes()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .into(new SimpleTarget<byte[]>(gifSize, gifSize) {
                                @Override
                                public void onResourceReady(byte[] resource, GlideAnimation<? super byte[]> glideAnimation) {
                                    try {
                                        otherGifView.setImageDrawable(new GifDrawable(resource));
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onLoadFailed(Exception e, Drawable errorDrawable) {

                                }
                            });

                    GifDrawable d = otherGifView.getGifDrawable();
                    if(d != null) {
                        d.start();
                    }
                } else {
                    Glide.with(mContext)
                            .load(msg)
                            .skipMemoryCache(true)
                            .into(otherGifView);
                }

                // Unlike the own-image branch, the view is added through AutoNewLineLayout's
                // addChildView and followed by requestRelayout, and the background is set after
                // the child is added.
                ll_other_gif_msg.addChildView(inflate);
                ll_other_gif_msg.requestRelayout();
                ll_other_gif_msg.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                hideDuplicateTime(helper, helper.getView(R.id.tv_other_time), otherGif);
                break;
            // Admin red envelope rows show a card whose text and tap behaviour depend on hbStatus.
            // The message is final so the click listener can read red_id.
            case 6: // admin red envelope message
                final AdminHongBaoMsg adminHongBao = (AdminHongBaoMsg) item;

                Glide.with(activity)
                        .load(adminHongBao.avatar)
                        .placeholder(R.drawable.admin)
                        .error(R.drawable.admin)
                        .into((ImageView) helper.getView(R.id.iv_other_avatar));
                helper.getView(R.id.iv_other_avatar).setOnLongClickListener(new NicknameLongClickListener(activity, adminHongBao.nickName));
                helper.setText(R.id.tv_other_time, DateFormatter.formatTime(NumberUtil.parseNumber(adminHongBao.time) * 1000L));
                if(StringUtil.isEmpty(adminHongBao.nickName)) {
                    helper.setText(R.id.tv_other_name, adminHongBao.username);
                } else {
                    helper.setText(R.id.tv_other_name, adminHongBao.nickName);
                }
                helper.setTextColor(R.id.tv_other_name, activity.getResources().getColor(R.color.admin_av));
                helper.getView(R.id.tv_other_level).setVisibility(View.GONE);
                ll_other_msg = helper.getView(R.id.ll_other_msg);
                // Resource 0 clears the container's background, so the envelope card is drawn
                // without a bubble around it.
                ll_other_msg.setBackgroundResource(0);
                ll_other_msg.removeAllViews();

                inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_hongbao, null, false);
                final LinearLayout ll_hongbao = inflate.findViewById(R.id.ll_hongbao);
                final TextView tv_title = inflate.findViewById(R.id.tv_title);
                final TextView tv_hongbao_status = inflate.findViewById(R.id.tv_status);
                tv_title.setText(adminHongBao.title);
                // Only "1" makes the card tappable. "2" shows it as claimed, and any other value,
                // including "3" written by openRedBag, shows it as exhausted. hbStatus must be
                // non-null.
                if(adminHongBao.hbStatus.equals("1")) {//可领取
                    tv_hongbao_status.setText("查看红包");
                    ll_hongbao.setAlpha(1f);
                    ll_hongbao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is read when the tap happens, not when the row is
                            // bound, so it matches the row's place in the list at tap time.
                            // openRedBag uses it to index getData().
                            openRedBag(tv_hongbao_status, ll_hongbao, adminHongBao.red_id, helper.getLayoutPosition());
                        }
                    });
                } else if(adminHongBao.hbStatus.equals("2")) {//已领取
                    tv_hongbao_status.setText("已领取");
                    ll_hongbao.setAlpha(0.7f);
                    // Listeners are cleared in both non-claimable branches, because a recycled
                    // holder may still carry the listener from a row that was claimable.
                    ll_hongbao.setOnClickListener(null);
                } else {//失效
                    tv_hongbao_status.setText("红包已被领完");
                    ll_hongbao.setAlpha(0.7f);
                    ll_hongbao.setOnClickListener(null);
                }
                ll_other_msg.addView(inflate);
                hideDuplicateTime(helper, helper.getView(R.id.tv_other_time), adminHongBao);
                break;
            // The text is the nickname, the claim text and the amount after a currency sign. Only
            // the amount gets the parsed color.
            case 7: // someone received a red envelope
                GainHongBaoMsg gainMsg = (GainHongBaoMsg) item;
                String preStr = gainMsg.nickName + "领取了";
                String moneyStr = "￥" + gainMsg.bonus_money;
                SpannableStringBuilder ssb = new SpannableStringBuilder(preStr + moneyStr);
                ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#e6250a"));
                // Example: nickName "abc" gives a six-character prefix and bonus_money "5" gives a
                // two-character amount, so the span covers characters 6 to 8. The inclusive end
                // means text appended later would take the same color.
                ssb.setSpan(fcs, preStr.length(), (preStr + moneyStr).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                helper.setText(R.id.tv_money, ssb);
                break;
            case 8: // user entered the chat room
                ComeInMsg comeInMsg = (ComeInMsg) item;
                preStr = "欢迎大神";
                final String nickName = comeInMsg.nickName;
                String otherStr = "进入聊天室";
                // The span runs from the end of the fixed greeting to the end of the nickname, so
                // only the name is colored. Example: a four-character greeting with the name "abc"
                // colors characters 4 to 7.
                ssb = new SpannableStringBuilder(preStr + nickName + otherStr);
                fcs = new ForegroundColorSpan(Color.parseColor("#ffca3a"));
                ssb.setSpan(fcs, preStr.length(), (preStr + nickName).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                helper.setText(R.id.tv_dasheng, ssb);
                break;
        }
    }

    /**
     * If the user is not logged in, the login screen opens and no task runs. Otherwise
     * RedBagOpenTask is started, and its result always produces a dialog. Codes "10000" and
     * "310001" mark the row claimed ("2") and "10004" marks it exhausted ("3"); any other code
     * leaves hbStatus unchanged. position must still index the same message in getData() when the
     * result arrives.
     */
    public void openRedBag(final TextView tv_hongbao_status, final LinearLayout ll_hongbao, String red_id, final int position) {
        if(UserSession.getInstance(mContext).isLoggedIn()) {
            new RedBagOpenTask(activity, red_id, new RedBagOpenTask.OnResultListener() {
                @Override
                public void onResult(RedBean redBean) {
                    showRedBagDialog(redBean);
                    // ABcode must be non-null, because equals is called on it.
                    if(redBean.ABcode.equals("10000") || redBean.ABcode.equals("310001")) {
                        getData().get(position).hbStatus = "2";
                        // notifyDataSetChanged rebinds every row, and convert then reads the new
                        // hbStatus to update the card's text, alpha and listener.
                        notifyDataSetChanged();
                    } else if(redBean.ABcode.equals("10004")) {
                        getData().get(position).hbStatus = "3";
                        notifyDataSetChanged();
                    }
                }

            }).execute();
        } else {
            Intent login = new Intent(mContext, UserLoginActivity.class);
            mContext.startActivity(login);
        }
    }

    public void showRedBagDialog(RedBean redBean) {
        // The type is set on the bean passed in from the task before the dialog is built from it,
        // so the bean keeps type 2 afterwards.
        redBean.setType(2);
        RedBagDialog dialog = new RedBagDialog(activity, redBean);
        dialog.show();
    }

    /**
     * Only a RoomChatActivity context reacts. Avatar selection starts with the activity's
     * REQUEST_AVATAR, the code its result handling matches.
     */
    public class AvatarClickListener implements View.OnClickListener {

        private Context context;

        public AvatarClickListener(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            if(context instanceof RoomChatActivity) {
                Intent selectAvatar = new Intent(context, SelectAvatarActivity.class);
                ((RoomChatActivity)context).startActivityForResult(selectAvatar, RoomChatActivity.REQUEST_AVATAR);
            }
        }
    }

    /**
     * Forwards a long press on an avatar to RoomChatActivity.onAvatarLongClick with the nickname
     * captured at bind time. Other contexts get no reaction.
     */
    public class NicknameLongClickListener implements View.OnLongClickListener {

        private String nickName;
        private Context context;

        public NicknameLongClickListener(Context context, String nickName) {
            this.context = context;
            this.nickName = nickName;
        }

        @Override
        public boolean onLongClick(View v) {
            if(context instanceof RoomChatActivity) {
                ((RoomChatActivity)context).onAvatarLongClick(nickName);
            }
            // Returns false even when the activity handled the press, so the long click is
            // reported as not consumed.
            return false;
        }
    }
}
