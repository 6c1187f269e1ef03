/*
 * Reports game analytics events to the TalkingData SDK. The static initSDK starts the SDK with the
 * values h323.getMetaDataKey returns for the TALKINGDATA_APPID and KENG_CHANNEL keys, then
 * registers an account keyed on the device id. userAction picks an event kind by the func string
 * and reads fixed positions from params for it. onInit and the lifecycle overrides are empty, so
 * reporting happens only through these two entry points.
 */
package lib.core.libextalkingdata;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TDGAItem;
import com.tendcloud.tenddata.TDGAMission;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.HashMap;
import java.util.Map;

import s241.p242.l312.b316;
import s241.p242.p317.h323;

/**
 * TalkingData 数据统计
 */
public class Talkingdata extends b316{
	
	public Talkingdata(Context pContext) {
		super(pContext);
	}
	/**
	 * 初始化sdk
	 */
	public static void initSDK(Context pContext){
		
		Log.i("KengSDK", "Talkingdata（数据统计）开始初始化");
		// The SDK is started before any account call below, so the account set up here follows
		// init.
		TalkingDataGA.init(pContext, h323.getMetaDataKey(pContext, "TALKINGDATA_APPID"), h323.getMetaDataKey(pContext, "KENG_CHANNEL"));
		
		Log.i("KengSDK", "Talkingdata（数据统计）输出当前用户id："+h323.getDeviceId(pContext));
		
		TDGAAccount account = TDGAAccount.setAccount(h323.getDeviceId(pContext));
		account.setLevel(1);
		account.setGameServer("史小坑服");
		account.setLevel(2);
		account.setAccountName("史小坑");
		account.setGender(TDGAAccount.Gender.UNKNOW);
	}
	
	@Override
	protected void onInit() {
	}

	@Override
	public void userAction(String className, String func, String[] params) {
		Log.i("KengSDK", "进入数据统计方法(talkingdata)");
		
		// Each branch tests with a literal's equals, so a null func matches no branch and throws
		// nothing; any other unknown name is also ignored.
		if ("user".equals(func)){
			Log.i("KengSDK", "进入数据统计方法(talkingdata)"+"user");
			/*
			 会员注册/登录
			 ID,等级,区服,等级,角色名称
			 */
			TDGAAccount account = TDGAAccount.setAccount(params[0]);
			// params needs at least five entries (id, level, server, level, name); Integer.valueOf
			// throws NumberFormatException on a non-numeric level such as "abc".
			account.setLevel(Integer.valueOf(params[1]));
			account.setGameServer(params[2]);
			account.setLevel(Integer.valueOf(params[3]));
			account.setAccountName(params[4]);
			account.setGender(TDGAAccount.Gender.UNKNOW);
			
		}else if("pay".equals(func)){
			// params holds order id, product id, amount and virtual currency count; the currency
			// is always CNY, so {"o1","p1","6","60"} reports 6.0 CNY for 60 units.
			Log.i("KengSDK", "进入数据统计方法(talkingdata)"+"pay");
			/*
			 支付请求
			 订单ID 商品ID 金额 虚拟币数量
			 */
			TDGAVirtualCurrency.onChargeRequest(params[0], params[1], Double.parseDouble(params[2]), "CNY", Double.parseDouble(params[3]), "第三方支付");
		}else if("paysuccess".equals(func)){
			Log.i("KengSDK", "进入数据统计方法(talkingdata)"+"paysuccess");
			/*
			 支付成功
			 订单ID
			 */
			TDGAVirtualCurrency.onChargeSuccess(params[0]);
		}else if("rewarditems".equals(func)){
			// params[0] is parsed as a double count of virtual currency points and params[1] names
			// the reward.
			Log.i("KengSDK", "进入数据统计方法(talkingdata)"+"rewarditems");
			/*
			 获得道具
			 虚拟货币的点数 奖励的物品名 
			 */
			TDGAVirtualCurrency.onReward(Double.parseDouble(params[0]), params[1]);
		}else if("useitems".equals(func)){
			// Reports an item purchase from item name, integer count and double currency points,
			// in that order.
			Log.i("KengSDK", "进入数据统计方法(talkingdata)"+"useitems");
			/*
			 使用道具
			 物品名称 物品个数 虚拟币的点数 
			 */
			TDGAItem.onPurchase(params[0], Integer.valueOf(params[1]), Double.parseDouble(params[2]));
		}else if("levelstart".equals(func)){
			// Mission begin, complete and fail events all use params[0] as the mission name; only
			// levelfailed also reads a reason from params[1].
			Log.i("KengSDK", "进入数据统计方法(talkingdata)"+"levelstart");
			/*
			 关卡开始
			 任务名称
			 */
			TDGAMission.onBegin(params[0]);
		}else if("levelwin".equals(func)){
			Log.i("KengSDK", "进入数据统计方法(talkingdata)"+"levelwin");
			/*
			 关卡完成
			 任务名称
			 */
			TDGAMission.onCompleted(params[0]);
		}else if("levelfailed".equals(func)){
			Log.i("KengSDK", "进入数据统计方法(talkingdata)"+"levelfailed");
			/*
			 关卡失败
			 任务名称 失败原因
			 */
			TDGAMission.onFailed(params[0], params[1]);
		}else if("customevent".equals(func)){
			Log.i("KengSDK", "进入数据统计方法(talkingdata)"+"customevent");
			/*
			 自定义方法
			 事件的id 其他的信息
			 */
			Map<String, Object> map = new HashMap<String, Object>();
		    // The extra text goes under the single key msg, while params[0] is the event id.
		    map.put("msg", params[1]);
		    TalkingDataGA.onEvent(params[0], map);
			
		}
	}

	/**
	 * Lifecycle callbacks need no work for this SDK and stay empty.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
	}
	@Override
	public void onResume() {

	}
	@Override
	public void onPause() {

		
	}
	@Override
	public void onDestroy() {

		
	}
}
