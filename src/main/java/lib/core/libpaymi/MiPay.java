/*
 * Connects the ExtendPay contract to the Xiaomi game center SDK for login and purchases. onInit
 * stores the listener, creates the shared Handler on the calling thread and starts a login 1.5 s
 * later from a Timer thread. pay looks up the "Mi" pay code for a goods id; when not logged in it
 * sets isPay and starts login, and a successful login callback calls pay again with the remembered
 * mGoodsId. Payment results reach KengSDKEvents' pay listener through postRuntime. isLogin, isPay
 * and mGoodsId are state shared across these callbacks.
 */
package lib.core.libpaymi;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOffline;

import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import zygame.core.KengSDKEvents;
import zygame.data.ObjectData;
import zygame.data.UserData;
import zygame.handler.PayHandler;
import zygame.handler.PayOrderIDHandler;
import zygame.listeners.PayListener;
import zygame.modules.ExtendPay;
import zygame.utils.Utils;
import zygame.utils.ZLog;

public class MiPay extends ExtendPay { 
	
	/**
	 * Static, so it is created by the first onInit and reused by every instance; postRuntime needs
	 * onInit to have run first, since it posts to this Handler.
	 */
	private static Handler _handler;
	private PayListener _listener;
	private Boolean isLogin=false;
	private Boolean isPay = false;
	private int mGoodsId;
	
	@Override
	public void onInit(final PayListener pListener) {
		this._listener = pListener;
		
		if(_handler==null){
			_handler = new Handler();
		}
		
		// Login waits 1500 ms and runs on the Timer's background thread, not on the thread that
		// called onInit.
		new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
            	onLogin();
            }
        },1500);
	}
	

	@Override
	public void pay(final int id) {
		// Saved before any check so that the login callback can resume this purchase with the same
		// id.
		mGoodsId = id;

		ZLog.log("小米购买"+id);
				
	
		ObjectData product = PayHandler.getInstance().payCodes.getObjectPayCode("Mi", id);
		
		//判断当前商品是否存在
		if (product == null){
			ZLog.error("计费点信息获取失败，暂无法支付！");
			return;
		}
		
		//判断当前是否已经登录，未登录时先登录，登录成功后再支付
		if(!isLogin){
			isPay = true;
			onLogin();
			return;
		}else{
			isPay = false;
			
		}
		
		// The alias value is the product code sent to the SDK; a null alias returns without
		// notifying any listener.
		String payString = product.getValue("alias");

		if (payString == null) {
			System.out.print("支付ID不存在");
			return;
		}

	 
		MiBuyInfo miBuyInfo = new MiBuyInfo();
	 
		 
		// The order id comes from PayOrderIDHandler, and each request buys a quantity of one.
		miBuyInfo.setCpOrderId( PayOrderIDHandler.getOrderID() );
		miBuyInfo.setProductCode(payString);
		miBuyInfo.setCount(1);
   

		MiCommplatform.getInstance().miUniPay((Activity)Utils.getContext() , miBuyInfo, new OnPayProcessListener() {
		    
			@Override
		    public void finishPayProcess(int code) {
		        // Code 0 reports success; -18004 and any unlisted code report failure; -18006
		        // posts no result at all.
		        switch (code) {
		            case  0:
		        
		            	postRuntime(true);
		            	break;
		            case  -18004:
		            	postRuntime(false);
		            	break;
		            case  -18006:
		            	
		            	break;
		            default:
		            	
		            	postRuntime(false);
		            	break;
		        }
		   }
		});

	}
	
	public void postRuntime(final Boolean payLogic){
		
		// Runs on the Handler's thread, then waits a further 250 ms on a new Handler bound to that
		// same thread before notifying the listener; mGoodsId is read only when the inner runnable
		// runs.
		_handler.post(new Runnable() {
			@Override
			public void run() {
				new Handler().postDelayed(new Runnable() {
					public void run() {
							ZLog.log("小米支付道具发放，支付是否成功："+payLogic+"，当前支付id："+mGoodsId);

							KengSDKEvents._getPayListener().onPostPay(payLogic, mGoodsId);
					}
				}, 250);
			}
		});
	}
	
	
	public void payOne(String id) {
		
		if (id == null) {
			System.out.print("支付ID不存在");
			return;
		}

		MiBuyInfoOffline miBuyInfoOffline = new MiBuyInfoOffline();

		miBuyInfoOffline.setCpOrderId(UUID.randomUUID().toString());
		miBuyInfoOffline.setProductCode(id);
		miBuyInfoOffline.setCount(1);

		

	}
	
	@Override
	public Boolean onExit() {
		// Exit is not handled here and reports false.
		return false;
	}
	@Override
	public Boolean onLogin() {
		// When already logged in, the SDK is not called again and UserData is re-initialized from
		// the existing UserData.userData.
		if(isLogin!=null&&isLogin){
			ZLog.log("小米已登录");
			UserData.init(UserData.userData);
		}else{
			ZLog.log("登陆小米账号");
			try {
				MiCommplatform.getInstance().miLogin((Activity)Utils.getContext(), new OnLoginProcessListener() {
					@Override
					public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
						
						 switch (code) {
					    case 0:
					        // On success the uid fills both openid and nickName; a held purchase
					        // is resumed before UserData.init runs.
					        String uid = accountInfo.getUid();
					        isLogin = true;
					        if(isPay){
					        	pay(mGoodsId);
					        }
					        ZLog.log("小米登录成功 ");
					        UserData data = new UserData();
					        data.openid = uid;
					        data.nickName = uid;
					        data.sex = "2";
					        UserData.init(data);
					        break;
					    // Failure codes are only logged and isPay stays set, so a later successful
					    // login still resumes the held purchase.
					    case -102:
					    	
					    	Log.e("KengSDK", "小米登陆失败："+code);
					    	
					        break;
					    case -12:
					    	
					    	Log.e("KengSDK", "小米取消登陆："+code);
					      
					        break;
					    case -18006:
					        
					    	Log.e("KengSDK", "小米正在登陆："+code);
					    	  
					        break;
					    default:
					    	
					    	Log.e("KengSDK", "小米登陆失败："+code);
					    	
					        break;
					    }
		         
					}
				});
			}catch (Exception ex) {
				ZLog.log("小米支付SDK出现异常："+ex.getMessage());
				ex.printStackTrace();
			}
		}
		
		// Returns true either way; the login result arrives later through the callback.
		return true;
	}
	@Override
	public Boolean onOpenMoreGame() {
		// More-games is not handled here and reports false.
		return false;
	}
}
