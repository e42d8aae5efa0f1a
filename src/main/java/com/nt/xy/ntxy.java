/*
 * Hosts a Cocos2d-x game screen, loads the native library "xy" and wires in-app billing through a
 * main-thread Handler. Message 1 runs mminit, which stores the billing instance, listener and
 * context in static fields, starts billing init and shows a wait dialog. Message 0 then places an
 * order for NTEventHandler.payAlias using those fields, so it depends on message 1 having been
 * handled first.
 */
package com.nt.xy;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.chinaMobile.MobileAgent;
import com.nt.common.IAPHandler;
import com.nt.common.IAPListener;
import com.nt.common.NTEventHandler;
import com.nt.common.NTJniHelper;

import mm.purchasesdk.Purchase;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class ntxy extends Cocos2dxActivity{
	public static Handler mhander;
	public static Purchase purchase;
	private static ProgressDialog mProgressDialog;
	private static Activity mactivity;
	private static Context context;
	private static IAPListener mListener;					// 计费回调对象
	private NTEventHandler msgHandler;
    private static final String APPID = "YOUR_MM_APP_ID";
    private static final String APPKEY = "YOUR_MM_APP_KEY";
	static {
        System.loadLibrary("xy");
	}
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before NTEventHandler and mminit run, since both read mContext.
        mContext = this;
        mactivity = this;
        msgHandler = new NTEventHandler(mContext);
        NTJniHelper.init(msgHandler,this);
    	
    	// Created on the main thread, so billing calls and dialogs run there.
    	mhander = new Handler(){
    		public void handleMessage(Message msg) {
    			switch (msg.what) {
    			case 1:
    				//init sdk
    				mminit();
    				break;
    			case 0:
    				// purchase, context and mListener stay null until mminit has run.
    				purchase.order(context,NTEventHandler.payAlias, mListener);
    				break;
    			default:
    				break;

    			}
    		};
    	};
    	// Billing init is queued rather than run inline, so it starts after onCreate returns.
    	mhander.sendEmptyMessage(1);
    	
    }
    
    public static Context mContext = null;
    
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        
        // Asks for a 5-6-5 color buffer with no alpha, a 10-bit depth buffer and an 8-bit stencil
        // buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 10, 8);
        
        return glSurfaceView;
    }
    
	@Override
	protected void onResume() {
		super.onResume();
		MobileAgent.onResume(mContext);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobileAgent.onPause(mContext);
	}

    private static void mminit(){
		mProgressDialog = new ProgressDialog(mContext);
		mProgressDialog.setIndeterminate(true);
		mProgressDialog.setMessage("请稍候...");
		context = mContext;
        
        IAPHandler iapHandler  = new IAPHandler(mactivity);
        mListener = new IAPListener(mContext, iapHandler);
		// purchase 实例
	    purchase = Purchase.getInstance();
	    
	    /**
		 * 设置应用信息
		 */
	    try {
	    	purchase.setAppInfo(APPID, APPKEY);
		} catch (Exception e) {
			e.printStackTrace();
		}

	    try{
	    	/**
			 * 初始化计费代码
			 */
	    	purchase.init(mContext, mListener);
	    }catch(Exception e){
	    	e.printStackTrace();
	    	// Returning here skips the wait dialog when billing init throws.
	    	return;
	    }

		showProgressDialog();
    }
    public static void showProgressDialog(){
		// Creates the dialog lazily, using the context saved by mminit.
		if(mProgressDialog == null) {  
			mProgressDialog = new ProgressDialog(context);  
			mProgressDialog.setIndeterminate(true);
			mProgressDialog.setMessage("请稍候.....");
   		} 
		if(! mProgressDialog.isShowing()) {  
			mProgressDialog.show();  
		}
	}
	public static void dismissProgressDialog(){
		// With no dialog or a hidden one, this does nothing.
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}
	
	
	
}
