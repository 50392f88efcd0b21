/*
 * Hosts a Cocos2d-x game activity: it loads the native library, sets up one ad network chosen by
 * SHOW_AD, and schedules the daily and weekly notification alarms. The static entry points (back
 * key, interstitial, banner show and hide) reach the live activity through selfRef, which onCreate
 * sets. Each posts its work to the UI thread. The banner overlay is built once on first show, then
 * only re-shown, re-aligned or hidden. The AdMob interstitial is reloaded after it closes, or when
 * a show is tried before it has loaded. Mobusi pause and load follow the activity's onPause and
 * onResume.
 */
package com.norbevel.hairstylesgirls;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.bannerad.WebServiceBannerSystem;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.mobusi.adsmobusi.MobusiAd;
import com.mobusi.adsmobusi.MobusiAdListener;
import com.mobusi.adsmobusi.MobusiAdType;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class MidSummerParty extends Cocos2dxActivity implements MobusiAdListener{

	// Load the .so
	static {
		// Runs once when the class loads, so the native library is present before onCreate runs.
		System.loadLibrary("cocos2dcpp");
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Every static method below dereferences selfRef, so none of them may run before this line
		// has executed.
		selfRef = this;
		
	   //Show the Advertisements..
	     WebServiceBannerSystem objADsettings  =new WebServiceBannerSystem(MidSummerParty.this);
	     
	     objADsettings.getPackageName();
	     
	     objADsettings.initInterstitial();
	     objADsettings.setInterstitialPortrait();
	     objADsettings.setRepeat(true);
	     objADsettings.setRepeatTime(60);

	     // Only one branch runs, and contains() is used, so a value holding either word selects
	     // it. In "original" mode mobusiAd stays null; in "mobusi" mode interstitial stays null.
	     if(SHOW_AD.contains("original")){  
  	    	
  	    	
 	      interstitial	=new InterstitialAd(this);
    	   
          interstitial.setAdUnitId(kADMOB_INTERSTITIAL_UNITID);
          requestNewInterstitial();
    	  
    	  
          // The listener only reacts to onAdClosed, which cannot fire before the ad is shown, so
          // attaching it after the first load request loses nothing.
          interstitial.setAdListener(interstitialAdListener);
	      	
	      }	
	      else if(SHOW_AD.contains("mobusi")){  
	      	
	    	  
	    	  mobusiAd = new MobusiAd(this);
              mobusiAd.setZoneId(kMOBUSI_UNITID);
              mobusiAd.setListener(this); 
		      
		      }
	      
	      // Runs on every launch; each alarm call cancels its previous matching alarm first, so
	      // relaunching replaces the schedules instead of stacking duplicates.
	      Receiver1.alarm(this, Receiver1.NOTIFICATION_PERIOD, LoopAlarm1.class);
	      Receiver2.alarm(this, Receiver2.NOTIFICATION_PERIOD, LoopAlarm2.class);
	}
    
	private static MidSummerParty selfRef = null;
	
    
    @Override
    public Cocos2dxGLSurfaceView onCreateView()
    {
        Cocos2dxGLSurfaceView view = new Cocos2dxGLSurfaceView(this);
        // Asks for 5/6/5 red, green and blue bits, no alpha, a 16-bit depth buffer and an 8-bit
        // stencil buffer.
        view.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        
        return view;
	}
    
    
  //Show Exit Dialog
  	private void showExitGameConformDialog()
  	{
  		// "No" only dismisses the dialog; "Yes" ends the app's own process outright rather than
  		// finishing the activity.
  		new AlertDialog.Builder(this)
  			.setIcon(R.drawable.ic_launcher)
  			.setTitle("Exit the Game")
  			.setMessage("Are you sure?")		
  			.setNegativeButton("No", new DialogInterface.OnClickListener() {
  				public void onClick(DialogInterface dialog, int whichButton){}
  			})
  			.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
  				public void onClick(DialogInterface dialog, int whichButton){
  					
  					android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(1);
  	  					

  				}
  			})			
  			.create()
  			.show();
  	}
    
    /**
     * Dialogs must be built on the UI thread, so the work is posted there from whatever thread
     * calls this.
     */
    public static void onKeyBackClicked(){
		selfRef.runOnUiThread(new Runnable()
		  {
		          @Override
				public void run()
		          {
		          	selfRef.showExitGameConformDialog();
		          	
				}
		  });
	}		

    /**
     * Defers to showAdmobInterstitial on the UI thread; in "mobusi" mode nothing is shown.
     */
    public static void showAd(){  
		   Log.i("" ,"Show Ad");
		selfRef.runOnUiThread(new Runnable()
          {
                  @Override
				public void run()
                  {
                	  selfRef.showAdmobInterstitial();
                  }
          });
	}
    
    /**
     * A show attempt before loading finishes displays nothing and starts a new request, so only a
     * later call can show the ad.
     */
    public  void showAdmobInterstitial(){  
		   Log.i("" ,"Show interstitial");
		   if(SHOW_AD.contains("original")){ 
			   Log.i("" ,"interstitial Loading"); 
	       if(interstitial!=null)
	       {
	           if(interstitial.isLoaded())
	           {
	        	   Log.e("" ,"interstitial Loaded");
	        	   interstitial.show();
	           }
	           else 
	           {
	        	   Log.e("" ,"interstitial UnLoaded");
	        	   requestNewInterstitial();
	           }
		   }
	      }
	}
    
    
    /**
     * Public entry for showing the banner; the boolean picks the top or bottom screen edge.
     */
    public static void showAdBannerAtTopSide(final boolean isTopSide)
    {
    	 Log.e("AD_SHOW",isTopSide?"TOP----":"BOTTOM----");
        selfRef.runOnUiThread(new Runnable()
        {
                @Override
			public void run()
                {
                	selfRef._showAdBannerAtTopSide(isTopSide);
                }
        });
    }
    public static void hideAdBanner()
    {
        selfRef.runOnUiThread(new Runnable()
        {
             @Override
		public void run()
             {
            	 selfRef._hideAdBanner();
             }
        });
    }
	
    
    /**
     * Stays null until the first banner show; after that it holds the overlay that later calls
     * reuse.
     */
    private RelativeLayout _AdLayout = null;
	
    /**
     * The first call builds a full-screen overlay containing one AdView and starts its load. Later
     * calls only make the overlay visible and reset its edge. Both paths end by also trying the
     * interstitial.
     */
    private void _showAdBannerAtTopSide(final boolean isTopSide)
    {
        if(_AdLayout == null){
        	_AdLayout = new RelativeLayout(this); 
        	 Log.i("Ad" ,"Ad Init");
        	RelativeLayout.LayoutParams layoutParams = 
        			new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.FILL_PARENT,
                    RelativeLayout.LayoutParams.FILL_PARENT);
            // addContentView layers the overlay over the existing game view instead of replacing
            // it.
            addContentView(_AdLayout, layoutParams);
            if(isTopSide){
                _AdLayout.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL);
            }else{
                _AdLayout.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
            }
            // Keeps the overlay drawn above the game surface.
            _AdLayout.bringToFront();

            AdView AdBanner = new AdView(this);
            AdBanner.setAdUnitId(kADMOB_UNITID);
            AdBanner.setAdSize(AdSize.SMART_BANNER);
            RelativeLayout.LayoutParams adLayoutParam = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, 
            RelativeLayout.LayoutParams.WRAP_CONTENT); 
            AdBanner.setLayoutParams(adLayoutParam);

            
    		_AdLayout.addView(AdBanner);

            AdBanner.setAdListener(new AdListener(){

                @Override
            public void onAdFailedToLoad(int errorCode) {
                	Log.e("BANNER_LOAD"," ---- FAILED");
                   }

                    @Override
               public void onAdLoaded() {
                    // The banner's real size is known only once it has loaded, so layout is redone
                    // to place it.
                    _AdLayout.requestLayout();
                    Log.e("BANNER_LOAD"," ---- SUCCESS");
               	}                 

           });

            AdRequest adRequest = new AdRequest.Builder().build();
            AdBanner.loadAd(adRequest);
        }else{
        	_AdLayout.setVisibility(View.VISIBLE);
        	if(isTopSide){
                _AdLayout.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL);
            }else{
                _AdLayout.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
            }
        }
        
        // This is already on the UI thread, so the interstitial attempt runs in a later UI-thread
        // pass, after the banner work.
        MidSummerParty.showAd();
    }
    
    
    private void _hideAdBanner()
    {
        // Hiding before any show does nothing.
        if(_AdLayout != null)
        {
        	// GONE keeps the AdView alive, so the next show reuses it without a new load.
        	_AdLayout.setVisibility(View.GONE);
        }
    }
    
    
    /*___________ ADMOB INTERSTITIAL CODE STARTS HERE_____________*/
    
    private AdListener interstitialAdListener = new AdListener()
    {
          // Loads the next interstitial as soon as one is dismissed, so the next show request
          // usually finds one ready.
          @Override
	public void onAdClosed()
          {
        	  Log.e("" ,"onAdClosed - called");
          	requestNewInterstitial();
          }
    };
  
   
    
    private InterstitialAd interstitial;
	
	/**
	 * Read by onCreate, showAdmobInterstitial, onPause and onResume to decide which ad objects
	 * exist and are used.
	 */
	private static final String SHOW_AD = "original";// ------------->SET AD TYPE HERE..
	private static final String kADMOB_INTERSTITIAL_UNITID = "";// ------------>ADMOB INTERSTITIAL ID HERE..
	private static final String kADMOB_UNITID = "ca-app-pub-0000000000000000/0000000000";// ------------>ADMOB BANNER ID HERE..
	private static final String kMOBUSI_UNITID = "YOUR_MOBUSI_ZONE_ID";// ------------>MOBUSI ID HERE..
	
	
	
	/*___________ ADMOB INTERSTITIAL CODE ENDS HERE_____________*/
	
	 private void requestNewInterstitial()
 	{
         // Needs interstitial to be non-null; every caller is reached only in "original" mode,
         // after onCreate has created it.
         AdRequest adRequest = new AdRequest.Builder().build();
         interstitial.loadAd(adRequest);
 	}
    

     
 	
 	/*___________ MOBUSI CODE STARTS HERE_____________*/
 	
     @Override
     public void onAdBannerClicked() 
     {
     
     }

     /**
      * These Mobusi callbacks, like the one above, take no action, so loaded, failed and closed
      * events are ignored here.
      */
     @Override
     public void onAdBannerShowed()
     {
     
     }

     @Override
     public void onAdInterstitialClicked()
     {
     
     }

     @Override
     public void onAdReceiveFailed(String code)
     {
     
     }

     @Override
     public void onAdScreenClosed()
     {
     
     }

     @Override
     public void onAdScreenOpened()
     {
     
     }

     @Override
     public void onAdsLoaded(MobusiAdType type, String zoneId)
     {
     
     }

 	
     
 /*___________ MOBUSI CODE ENDS HERE_____________*/
 	
     private MobusiAd mobusiAd = null;

     /**
      * mobusiAd exists only in "mobusi" mode, so the same check guards the call.
      */
     @Override
     protected void onPause()
     {
		super.onPause();
         // Set inactive state
         if(SHOW_AD.contains("mobusi")){  
         mobusiAd.pause();
         }
     }

     @Override
     protected void onResume()
     {
 		super.onResume();
         // Set active state
         if(SHOW_AD.contains("mobusi")){  
         // Also runs on the first resume right after onCreate, which starts the first Mobusi load.
         mobusiAd.load();
         }
     }
 	
}
