/*
 * Starts the Xiaomi game center SDK at application start. It builds a MiAppInfo from the MI_APPID
 * and MI_APPKEY metadata values and passes it to MiCommplatform.Init with the context from Utils.
 */
package lib.core.libpaymi;

import android.util.Log;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.List;

import zygame.listeners.CommonCallListener;
import zygame.modules.ApplicationInit;
import zygame.utils.Utils;
import zygame.utils.ZLog;

public class SDKInit extends ApplicationInit {

	@Override
	public void onInit(CommonCallListener callListener) {
		Log.i("KengSDK", "小米初始化，当前appid:"+ Utils.getMetaDataKey("MI_APPID")+"，当前appkey:"+ Utils.getMetaDataKey("MI_APPKEY"));
		
		MiAppInfo miAppInfo = new MiAppInfo();
		
		miAppInfo.setAppId(Utils.getMetaDataKey("MI_APPID"));
		miAppInfo.setAppKey(Utils.getMetaDataKey("MI_APPKEY"));
		
		ZLog.log("输出1："+miAppInfo);
		ZLog.log("输出2："+Utils.getContext());
		
		// The init result comes back in a callback, and its messages and code are only logged, so
		// a failed init shows up only in the log.
		MiCommplatform.Init(Utils.getContext(), miAppInfo ,new OnInitProcessListener() {
	        @Override
	        public void finishInitProcess(List<String> messages, int code) {  
	            ZLog.log("小米支付SDK初始化结果："+messages+"--"+code);
	        }
	    });
	}

}
