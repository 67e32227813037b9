/*
 * Wraps the app's remote calls to one Thrift server behind a lazily created singleton. Most public
 * request methods check connectivity, start a worker thread that opens its own TSocket, multiplex
 * a binary protocol by service name, and report the outcome to the caller's Handler as a Comm
 * message code. The STStatus cached by ygt_init supplies the session key for every other call
 * through ygt_sessionkey, which runs that init itself when nothing is cached yet. Results read
 * back later (user info, its image path, ad list, upgrade info, URL set) are stored in fields on
 * the worker thread before the success message is sent. Images are downloaded by ygt_image2 into
 * the Comm.pathAd directory and reused by file name, and ygt_ad deletes .jpg and .png files there
 * that no current ad and not the user image refer to.
 */
package com.obnera.api.thrift;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.obnera.mobapp.utils.AppInfo;
import com.obnera.mobapp.utils.Base64Utils;
import com.obnera.mobapp.utils.Comm;
import com.obnera.mobapp.utils.DataInfo;
import com.obnera.mobapp.utils.FileUtils;
import com.obnera.mobapp.utils.LocationUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TMultiplexedProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/** 云购推信息接口. */
public class YGTDatabase {

	/** 单例. */
	private static YGTDatabase mInstance;

	/** 日志显示. */
	private final String K_MODULE_NAME = "YGTDatabase";

	/** thrift mService. */
	private final String mThriftService = "YGTInitService";
	/**
	 * Each name is the key TMultiplexedProtocol attaches to outgoing calls, so it has to match the
	 * name the server registered. mThriftService carries init, user, image, ad and giveme calls;
	 * this one carries the upgrade check, mBindService the phone binding, and mURLService the URL
	 * and sharing lookups.
	 */
	private final String mUpdateService = "YGTUpdateService";
	private final String mBindService = "YGTBindPnService";
	private final String mURLService = "YGTURLService";

	/** 自己的用户信息图片路径. */
	private String mMyImagePath = null;

	/** 自己的用户信息. */
	private STUserInfo mUserInfo = null;

	/** 广告信息. */
	public class YGTAdInfo {

		/** 广告类型. */
		public int type;

		/** 访问地址. */
		public String accessUrl;

		/** 本地图片路径. */
		public String imgPath;

		/**
		 * @param aType
		 *            广告类型.
		 * @param aAccessUrl
		 *            访问地址.
		 * @param aImgPath
		 *            本地图片路径.
		 */
		public YGTAdInfo(int aType, String aAccessUrl, String aImgPath) {
			// Holds one ad that ygt_image built after its image was saved locally, so imgPath
			// always names a file that existed when the entry was added.
			super();
			this.type = aType;
			this.accessUrl = aAccessUrl;
			this.imgPath = aImgPath;
		}
	}

	/** 广告. */
	public List<YGTAdInfo> mLstAd = new ArrayList<YGTDatabase.YGTAdInfo>();

	/** sessionkey. */
	private STStatus mStatus = null;

	/** 升级信息. */
	public STUpadeInfo mStUpadeInfo = null;
	/**
	 * Text decoded from mStUpadeInfo.newFunction by ygt_update; it keeps its previous value when
	 * decoding yields nothing.
	 */
	public String updateDescription = null;
	
	/** bindPn. */
	public STBindInfo mBindInfo = null;
	/**
	 * Cache for ygt_getUrls: once it holds a non-empty value, later requests are answered from it
	 * without a network call.
	 */
	public STURL mSturl = null;

	public YGTDatabase() {
		// EMPTY
	}

	/** 单例. */
	public static YGTDatabase getInstance() {
		// Created on the first call; every later call returns the same instance and with it the
		// cached status, user and ad fields.
		if (mInstance == null) {
			mInstance = new YGTDatabase();
		}

		return mInstance;
	}

	/**
	 * Sends aContent together with the session key on a worker thread; only the outcome code
	 * reaches aHandler, not any data.
	 */
	public void ygt_giveme(final Context aCxt, final Handler aHandler, final String aContent) {
		boolean networkstate = AppInfo.checkInternet(aCxt);// 判断网络连接
		if (!networkstate) {
			// No thread is started.
			aHandler.sendEmptyMessage(Comm.K_NET_STATE_EX);
		} else {
			new Thread() {
				@Override
				public void run() {
					TTransport transport;

					// A fresh socket is opened per request with Comm.K_TIMEOUT; nothing is pooled,
					// so each call pays for its own connect.
					transport = new TSocket(Comm.K_SERVER_IP, Comm.K_SERVER_PORT, Comm.K_TIMEOUT);
					try {
						transport.open();

						TProtocol protocol = new TBinaryProtocol(transport);
								
						TMultiplexedProtocol multiplexed = new TMultiplexedProtocol(
								protocol, mThriftService);
						YGTInit.Client client = new YGTInit.Client(multiplexed);
						
						// The arguments are evaluated before the request is written, so
						// ygt_sessionkey, which may run a blocking init on its own socket,
						// finishes before this call goes out on the open transport.
						int nRet  = client.ygt_giveme(ygt_sessionkey(aCxt), aContent);

						transport.close();
						
						// Only a return value of zero is turned into K_RESP_INIT_GIVEME_OK.
						if (nRet == 0){
							aHandler.sendEmptyMessage(Comm.K_RESP_INIT_GIVEME_OK);
						}
					} catch (SessionException e) {
						// SessionKey 无效
						e.printStackTrace();
						
						aHandler.sendEmptyMessage(Comm.K_RESP_ERR_SESSIONKEY);

					} catch (TTransportException e) {
						e.printStackTrace();
						aHandler.sendEmptyMessage(Comm.K_RESP_INIT_GIVEME_FAIL);
					} catch (TException e) {
						e.printStackTrace();
						aHandler.sendEmptyMessage(Comm.K_RESP_INIT_GIVEME_FAIL);
					} finally {
						// The finally block closes the socket on every path, including when open
						// or the call throws after the socket was created.
						transport.close();
					}
				}
			}.start();
		}
	}
	
	/*
	 * ygt_user()
	 */

	public void ygt_user(final Context aCxt, final Handler aHandler) {
		boolean networkstate = AppInfo.checkInternet(aCxt);// 判断网络连接
		if (!networkstate) {
			aHandler.sendEmptyMessage(Comm.K_NET_STATE_EX);
		} else {
			new Thread() {
				@Override
				public void run() {
					TTransport transport;

					transport = new TSocket(Comm.K_SERVER_IP, Comm.K_SERVER_PORT, Comm.K_TIMEOUT);
					try {
						transport.open();

						TProtocol protocol = new TBinaryProtocol(transport);
								
						TMultiplexedProtocol multiplexed = new TMultiplexedProtocol(
								protocol, mThriftService);
						YGTInit.Client client = new YGTInit.Client(multiplexed);

						// The result is stored in the shared field first, so ygt_getUser already
						// returns it when the handler receives K_RESP_INIT_USER_OK.
						mUserInfo = client.ygt_user(ygt_sessionkey(aCxt));

						transport.close();

						if (mUserInfo == null) {
							aHandler.sendEmptyMessage(Comm.K_RESP_INIT_USER_FAIL);
						} else {
							// The avatar is fetched synchronously on this worker thread and saved
							// in the ad directory; a failed download leaves mMyImagePath null
							// while K_RESP_INIT_USER_OK is still sent.
							mMyImagePath = ygt_image2(aCxt,
									mUserInfo.getImgUrl());

							aHandler.sendEmptyMessage(Comm.K_RESP_INIT_USER_OK);
						}
					} catch (SessionException e) {
						// SessionKey 无效
						Log.e(K_MODULE_NAME, e.toString());
						aHandler.sendEmptyMessage(Comm.K_RESP_ERR_SESSIONKEY);
					}catch (UserException e) {
						Log.e(K_MODULE_NAME, e.toString());
						// Message.obtain takes a pooled message; arg1 carries the server's error
						// type so the handler can tell user errors apart.
						Message msg = Message.obtain();
				        msg.what = Comm.K_RESP_ERR_USER;
				        msg.arg1 = e.type;
				        aHandler.sendMessage(msg);
					} catch (TTransportException e) {
						Log.e(K_MODULE_NAME, e.toString());
						aHandler.sendEmptyMessage(Comm.K_RESP_INIT_USER_FAIL);
					} catch (TException e) {
						Log.e(K_MODULE_NAME, e.toString());
						aHandler.sendEmptyMessage(Comm.K_RESP_INIT_USER_FAIL);
					} finally {
						transport.close();
					}
				}
			}.start();
		}
	}

	/*
	 * ygt_getUser()
	 */
	public STUserInfo ygt_getUser() {
		return mUserInfo;
	}

	/*
	 * ygt_getUserImg()
	 */
	public String ygt_getUserImg() {
		return mMyImagePath;
	}

	/*
	 * ygt_image2()
	 */
	private String ygt_image2(Context aCxt, String aDownUrl) {

		// Returns the local file path, or null when the URL is empty, the download fails or the
		// image cannot be saved.
		String tmpFile = null;

		if (!TextUtils.isEmpty(aDownUrl)) {
			// The directory from Comm.pathAd is shared by ad images and the user image, which is
			// why ygt_ad protects mMyImagePath when it prunes files there.
			String adDir = Comm.pathAd(aCxt) + "/";
			int nPos = aDownUrl.lastIndexOf('/');

			if (nPos < 0 && nPos >= aDownUrl.length() - 3) {
				tmpFile = adDir + aDownUrl;
			} else {
				// The local name is the text after the last slash, e.g. a URL ending in
				// /img/b1.png is saved as adDir plus b1.png; a URL without a slash gives nPos -1
				// and substring(0) keeps the whole URL as the name.
				tmpFile = adDir + aDownUrl.substring((nPos + 1));
			}

			// An existing file with that name is reused as is, so no session key is needed and no
			// socket is opened for images already on disk.
			if (!FileUtils.checkExist(tmpFile)) {
				TTransport transport;

				transport = new TSocket(Comm.K_SERVER_IP, Comm.K_SERVER_PORT, Comm.K_TIMEOUT);
				try {
					transport.open();

					TProtocol protocol = new TBinaryProtocol(transport);
							
					TMultiplexedProtocol multiplexed = new TMultiplexedProtocol(
							protocol, mThriftService);
					YGTInit.Client client = new YGTInit.Client(multiplexed);

					// The full download URL is sent to the server, which returns the image data in
					// an STImgInfo rather than the app fetching the URL directly.
					STImgInfo img = client.ygt_get_Image(ygt_sessionkey(aCxt),
							aDownUrl);
					transport.close();

					// Each of these checks sets tmpFile to null on failure: a null reply, a
					// non-positive length, an empty buffer, or a save that FileUtils.onSaveFile2
					// reports as failed.
					if (img != null) {
						if (img.getImgLen() > 0) {
							if (!TextUtils.isEmpty(img.getImgBuf())) {
								// A successful save leaves tmpFile unchanged, so the computed path
								// is returned.
								if (FileUtils.onSaveFile2(img.imgBuf, tmpFile)) {

								} else {
									tmpFile = null;
								}
							} else {
								tmpFile = null;
							}
						} else {
							tmpFile = null;
						}
					} else {
						tmpFile = null;
					}

				} catch (SessionException e) {
					// Any Thrift failure also yields null, which makes ygt_image skip the ad and
					// ygt_user store a null image path.
					Log.e(K_MODULE_NAME, e.toString());
					tmpFile = null;
				} catch (TTransportException e) {
					Log.e(K_MODULE_NAME, e.toString());
					tmpFile = null;
				} catch (TException e) {
					Log.e(K_MODULE_NAME, e.toString());
					tmpFile = null;
				} finally {
					transport.close();
				}
			}
		}

		return tmpFile;
	}

	/**
	 * Refreshes the ad list on a worker thread: it downloads each ad's image, rebuilds mLstAd from
	 * the ads whose image was saved, then removes stale image files.
	 */
	public void ygt_ad(final Context aCxt, final Handler aHandler) {

		new Thread() {
			@Override
			public void run() {
				TTransport transport;

				transport = new TSocket(Comm.K_SERVER_IP, Comm.K_SERVER_PORT, Comm.K_TIMEOUT);
				try {
					transport.open();

					TProtocol protocol = new TBinaryProtocol(transport);
							
					TMultiplexedProtocol multiplexed = new TMultiplexedProtocol(
							protocol, mThriftService);
					YGTInit.Client client = new YGTInit.Client(multiplexed);

					// The socket is closed right after this reply, before the images are
					// downloaded, because ygt_image2 opens one socket per missing image.
					List<STAdInfo> tmpLstAd = client.ygt_ad(ygt_sessionkey(aCxt));

					transport.close();

					if (tmpLstAd != null) {
						if (tmpLstAd.size() > 0) {
							// The old list is cleared only when the server returns at least one
							// ad. An empty list keeps the previous ads and sends 27.
							mLstAd.clear();

							// Ads are appended in server order; a null entry, an empty download
							// URL or a failed image download leaves that ad out of mLstAd.
							for (int i = 0; i < tmpLstAd.size(); i++) {
								STAdInfo tmp = tmpLstAd.get(i);

								if (tmp != null) {
									if (!TextUtils.isEmpty(tmp.getAdDownUrl())) {
										ygt_image(aCxt, tmp);
									}
								}
							}

							if (mLstAd != null) {
								if (mLstAd.size() != 0) {

									// Pruning runs only when at least one ad image was saved, so
									// an empty rebuilt list never triggers deletion.
									final String adDir = Comm.pathAd(aCxt)
											+ "/";
									// 开始删除不用的广告图片
									File[] files = new File(adDir).listFiles();

									if (files != null) {
										if (files.length != 0) {

											// Only plain files are considered; subdirectories are
											// skipped by the isFile check.
											for (int i = 0; i < files.length; i++) {
												File tmpFile2 = files[i];

												if (tmpFile2 != null) {
													if (tmpFile2.isFile()) {
														String tmpFileName = tmpFile2
																.getName();

														if (tmpFileName != null) {
															if (tmpFileName
																	.length() >= 5) {
																// The last four characters are lowercased, e.g.
																// banner.JPG gives .jpg, and a name must be at least
																// five characters long to be checked at all.
																String tmpFileExt = tmpFileName
																		.toLowerCase()
																		.substring(
																				(tmpFileName
																						.length() - 4));

																if (!TextUtils
																		.isEmpty(tmpFileExt)) {
																	if (tmpFileExt
																			.equals(".jpg")
																			|| tmpFileExt
																					.equals(".png")) {
																		// A file is kept when any ad's stored local path
																		// contains its name; otherwise it becomes a
																		// candidate for deletion.
																		boolean isDelete = true;

																		for (int k = 0; k < mLstAd
																				.size(); k++) {
																			YGTAdInfo tmpAdInfo = mLstAd
																					.get(k);

																			if (tmpAdInfo != null) {
																				if (!TextUtils
																						.isEmpty(tmpAdInfo.imgPath)) {
																					if (tmpAdInfo.imgPath
																							.contains(tmpFileName)) {
																						isDelete = false;
																						break;
																					}
																				}
																			}
																		}

																		// Any .jpg or .png in this directory that no current
																		// ad references is removed, except the user image,
																		// which ygt_user saves here through ygt_image2.
																		if (isDelete && !(adDir + tmpFileName).equals(mMyImagePath)) {
																			FileUtils
																					.deleteFile(adDir
																							+ tmpFileName);
																		}
																	}
																}
															}
														}
													}
												}
											}

											// Every path through the pruning branches ends with
											// K_RESP_INIT_AD_OK, whether or not a file was
											// deleted.
											aHandler.sendEmptyMessage(Comm.K_RESP_INIT_AD_OK);
										} else {
											aHandler.sendEmptyMessage(Comm.K_RESP_INIT_AD_OK);
										}
									} else {
										aHandler.sendEmptyMessage(Comm.K_RESP_INIT_AD_OK);
									}
								} else {
									aHandler.sendEmptyMessage(Comm.K_RESP_INIT_AD_OK);
								}
							} else {
								aHandler.sendEmptyMessage(Comm.K_RESP_INIT_AD_OK);
							}
						} else {
							aHandler.sendEmptyMessage(Comm.K_RESP_INIT_AD_OK);
						}
					}

				} catch (SessionException e) {
					// SessionKey 无效
					Log.e(K_MODULE_NAME, e.toString());
					// A session error is reported separately from other Thrift failures so the
					// handler can react to an invalid session key.
					aHandler.sendEmptyMessage(Comm.K_RESP_ERR_SESSIONKEY);
				} catch (TTransportException e) {
					Log.e(K_MODULE_NAME, e.toString());
					aHandler.sendEmptyMessage(Comm.K_RESP_INIT_AD_FAIL);
				} catch (TException e) {
					Log.e(K_MODULE_NAME, e.toString());
					aHandler.sendEmptyMessage(Comm.K_RESP_INIT_AD_FAIL);
				} finally {
					transport.close();
				}
			}
		}.start();
	}

	/*
	 * ygt_image()
	 */
	private void ygt_image(Context aCxt, STAdInfo aAdInfo) {
		// A null ad or an empty download URL adds nothing to mLstAd.
		if (aAdInfo != null) {
			if (!TextUtils.isEmpty(aAdInfo.adDownUrl)) {
				String tmpFile = ygt_image2(aCxt, aAdInfo.adDownUrl);

				// 本地图路径和网址创建广告信息
				if (!TextUtils.isEmpty(tmpFile)) {
					// The ad keeps its type and access URL from the server but is linked to the
					// local file path, which is what ygt_ad later uses when it decides which files
					// to keep.
					mLstAd.add(new YGTAdInfo(aAdInfo.getAdType(), aAdInfo
							.getAdAcessUrl(), tmpFile));
				}
			}
		}
	}

	/** INIT. */
	public void ygt_init(final Context aCxt, final Handler aHandler) {
		
		// The connectivity check runs on the caller's thread; when it fails, K_NET_STATE_EX is
		// delivered and no thread is started.
		boolean networkstate = AppInfo.checkInternet(aCxt);// 判断网络连接
		if (!networkstate) {
			aHandler.sendEmptyMessage(Comm.K_NET_STATE_EX);
			return;
		}
		
		new Thread() {
			@Override
			public void run() {
				// Device and location data are collected on the worker thread right before the
				// call, so the coordinates are those LocationUtil holds at that moment.
				STInitInfo info = getInitInfos(aCxt);

				TTransport transport;

				transport = new TSocket(Comm.K_SERVER_IP, Comm.K_SERVER_PORT, Comm.K_TIMEOUT);
				try {
					transport.open();

					// 客户端使用TBinaryProtocol解析协议
					TProtocol protocol = new TBinaryProtocol(transport);
							
					// 客户端代理开启
					TMultiplexedProtocol multiplexed = new TMultiplexedProtocol(
							protocol, mThriftService);
					YGTInit.Client client = new YGTInit.Client(multiplexed);

					// 调用
					mStatus = client.ygt_init(info);
					transport.close();
					// A non-null status replaces the cached one, so later ygt_sessionkey, ygt_city
					// and ygt_isHasNewBag calls use the new session.
					if (mStatus != null) {
						Log.i(K_MODULE_NAME, "sessionkey received");
						aHandler.sendEmptyMessage(Comm.K_RESP_INIT_OK);
					} else {
						aHandler.sendEmptyMessage(Comm.K_RESP_INIT_FAIL);
					}
				} catch (TTransportException e) {
					Log.e(K_MODULE_NAME, e.toString());
					aHandler.sendEmptyMessage(Comm.K_RESP_INIT_FAIL);
				} catch (TException e) {
					Log.e(K_MODULE_NAME, e.toString());
					aHandler.sendEmptyMessage(Comm.K_RESP_INIT_FAIL);
				} finally {
					transport.close();
				}
			}
		}.start();
	}

	/**
	 * Builds the init request from device properties, the stored phone number and the current
	 * coordinates; each call reads these values afresh.
	 */
	private STInitInfo getInitInfos(Context aCxt) {
		STInitInfo info = new STInitInfo();

		Log.i(K_MODULE_NAME,
				"DeviceID:" + AppInfo.getDeviceID(aCxt));

		// These two fixed values are sent unchanged on every init.
		info.setVer((short) 0);
		info.setSysType((short) 1);
		info.setSysVer(AppInfo.getSystemVersion());
		info.setDevId(AppInfo.getDeviceID(aCxt));
		info.setDevMode(AppInfo.getPhoneModel());
		info.setDevNet((short) AppInfo.getNetworkType(aCxt));
		// The phone number comes from the value stored under the key phoneno, so it is whatever
		// the app last saved there.
		info.setDevPn(DataInfo.readValue(aCxt, "phoneno"));
		info.setDevBrand(AppInfo.getPhoneBrand());
		info.setDevSp(AppInfo.getOperator(aCxt));
		
		info.setX(LocationUtil.getX());
		info.setY(LocationUtil.getY());
		

		Log.i("GPS_I", LocationUtil.getX() + "," + LocationUtil.getY());
		return info;
	}

	/** 获取定位. */
	public String ygt_city() {
		return mStatus == null ? null : mStatus.getCity();
	}

	/** YGT_SESSIONKEY. */
	public synchronized String ygt_sessionkey(Context aCxt) throws TException {
		// When no status is cached, this runs ygt_init on the calling thread and opens its own
		// socket, so it blocks. Every caller in this class calls it from a worker thread, often
		// while another transport is already open. Callers wait for each other, so one init serves
		// them all; a failed init is thrown to the caller.
		if (mStatus == null) {
			// The application context is used for gathering device info regardless of which
			// context the caller passed.
			STInitInfo info = getInitInfos(aCxt.getApplicationContext());
			TTransport transport;
			transport = new TSocket(Comm.K_SERVER_IP, Comm.K_SERVER_PORT, Comm.K_TIMEOUT);
			try {
				transport.open();
				// 客户端使用TBinaryProtocol解析协议
				TProtocol protocol = new TBinaryProtocol(transport);

				// 客户端代理开启
				TMultiplexedProtocol multiplexed = new TMultiplexedProtocol(protocol, mThriftService);
			
				YGTInit.Client client = new YGTInit.Client(multiplexed);
				// 调用
				mStatus = client.ygt_init(info);
				transport.close();
			} catch (Exception e) {
				e.printStackTrace();
				// The rethrow compiles under the throws TException clause because only TException
				// or unchecked exceptions can reach this catch; a failed init therefore reaches
				// the caller's own catch blocks.
				throw e;
			} finally {
				transport.close();
			}
			// The key comes from the status just received, which is now also cached for later
			// callers.
			return mStatus.getSessionKey();
		}
		return mStatus.getSessionKey();
	}

	public boolean ygt_isHasNewBag() {
		return mStatus == null ? false : mStatus.isIsHasNewBag();
	}

	/**
	 * Asks the upgrade service whether a newer version exists, sending this package's version name
	 * and a fixed value of 1.
	 */
	public void ygt_update(final Context aCxt, final Handler aHandler) {
		new Thread() {
			@Override
			public void run() {
				TTransport transport;
				transport = new TSocket(Comm.K_SERVER_IP, Comm.K_SERVER_PORT, Comm.K_TIMEOUT);
				try {
					transport.open();
					// 客户端使用TBinaryProtocol解析协议
					TProtocol protocol = new TBinaryProtocol(transport);
					// 客户端代理开启
					TMultiplexedProtocol multiplexed = new TMultiplexedProtocol(
							protocol, mUpdateService);
					YGTUpdate.Client client = new YGTUpdate.Client(multiplexed);
					// 调用
					String strVer = AppInfo.getAppVersionName(aCxt,
							aCxt.getPackageName());
					Log.i("afa", "current_version:" + strVer);
					mStUpadeInfo = client.ygt_upgrade(ygt_sessionkey(aCxt),
							strVer, (short) 1);
					transport.close();
					
					if (mStUpadeInfo != null) {
						// The description is decoded only when a download URL is present and
						// newFunction is not made of digits alone.
						if (!TextUtils.isEmpty(mStUpadeInfo.downloadUrl)
								&& !TextUtils
										.isDigitsOnly(mStUpadeInfo.newFunction)) {

							// getBytes uses the platform default charset, and new String(decoded)
							// below uses it again to rebuild the text.
							byte[] encoded = mStUpadeInfo.newFunction.getBytes();

							if (encoded != null) {
								if (encoded.length != 0) {
									byte[] decoded = Base64Utils
											.decode(encoded);

									if (decoded != null) {
										if (decoded.length != 0) {

											updateDescription = new String(
													decoded);
										}
									}
								}
							}
							// K_RESP_UPDATE_OK is sent once the download URL check passes, even
							// when decoding left updateDescription unchanged.
							aHandler.sendEmptyMessage(Comm.K_RESP_UPDATE_OK);
						}
					}
				} catch (SessionException e) {
					Log.e(K_MODULE_NAME, e.toString());
					aHandler.sendEmptyMessage(Comm.K_RESP_ERR_SESSIONKEY);
				} catch (TTransportException e) {
					Log.e(K_MODULE_NAME, e.toString());
					aHandler.sendEmptyMessage(Comm.K_RESP_UPDATE_FAIL);
				} catch (TException e) {
					Log.e(K_MODULE_NAME, e.toString());
					aHandler.sendEmptyMessage(Comm.K_RESP_UPDATE_FAIL);
				} finally {
					transport.close();
				}
			}

		}.start();
	}
	
	public void ygt_bindPnInfo1(final Context aCxt, final Handler aHandler, final String phoneno){
		boolean networkstate = AppInfo.checkInternet(aCxt);// 判断网络连接
		if (!networkstate) {
			aHandler.sendEmptyMessage(Comm.K_NET_STATE_EX);
		} else {
			new Thread() {
				@Override
				public void run() {
					TTransport transport;

					transport = new TSocket(Comm.K_SERVER_IP, Comm.K_SERVER_PORT, Comm.K_TIMEOUT);
					try {
						transport.open();

						TProtocol protocol = new TBinaryProtocol(transport);
								
						TMultiplexedProtocol multiplexed = new TMultiplexedProtocol(
								protocol, mBindService);
						
						YGTBindPn.Client client = new YGTBindPn.Client(multiplexed);

						// Requests a verification code for phoneno; the short result is returned
						// to the handler unchanged.
						short bindState = client.ygt_bindPn(ygt_sessionkey(aCxt), phoneno);
							
						// A non-zero state is sent as K_RESP_GETBINDCODE_OK with the state in
						// arg1, so the handler interprets the value.
						if(bindState != 0 ){
							Message msg = Message.obtain();
					        msg.what = Comm.K_RESP_GETBINDCODE_OK;
					        msg.arg1 = bindState;
					        aHandler.sendMessage(msg);
						}
					} catch (SessionException e) {
						Log.e(K_MODULE_NAME, e.toString());
						aHandler.sendEmptyMessage(Comm.K_RESP_ERR_SESSIONKEY);
					} catch (TTransportException e) {
						Log.e(K_MODULE_NAME, e.toString());
						aHandler.sendEmptyMessage(Comm.K_RESP_BINDPN_FAIL);
					} catch (TException e) {
						Log.e(K_MODULE_NAME, e.toString());
						aHandler.sendEmptyMessage(Comm.K_RESP_BINDPN_FAIL);
					} finally {
						transport.close();
					}
				}
			}.start();
		}
	}
	public void ygt_bindPnInfo2(final Context aCxt, final Handler aHandler, final String phoneno, final String verifyCode){
		boolean networkstate = AppInfo.checkInternet(aCxt);// 判断网络连接
		if (!networkstate) {
			aHandler.sendEmptyMessage(Comm.K_NET_STATE_EX);
		} else {
			new Thread() {
				@Override
				public void run() {
					TTransport transport;

					transport = new TSocket(Comm.K_SERVER_IP, Comm.K_SERVER_PORT, Comm.K_TIMEOUT);
					try {
						transport.open();

						TProtocol protocol = new TBinaryProtocol(transport);
						
						/*
						 * 客户端代理开启
						 */			
						TMultiplexedProtocol multiplexed = new TMultiplexedProtocol(
								protocol, mBindService);
						
						YGTBindPn.Client client = new YGTBindPn.Client(multiplexed);

						// The returned bind info is kept in mBindInfo for later readers; null is
						// treated as failure.
						mBindInfo =  client.ygt_bindPn_OK(ygt_sessionkey(aCxt), phoneno, verifyCode);

						if (mBindInfo == null) {
							aHandler.sendEmptyMessage(Comm.K_RESP_BINDPN_FAIL);
						} else {
							Message msg = Message.obtain();
							msg.what = Comm.K_RESP_BINDPN_OK;
							// The confirmed phone number is passed back in obj so the handler gets
							// it without reading mBindInfo.
							msg.obj = phoneno;
							aHandler.sendMessage(msg);
						}
					} catch (SessionException e) {
						Log.e(K_MODULE_NAME, e.toString());
						aHandler.sendEmptyMessage(Comm.K_RESP_ERR_SESSIONKEY);
					} catch (TTransportException e) {
						Log.e(K_MODULE_NAME, e.toString());
						aHandler.sendEmptyMessage(Comm.K_RESP_BINDPN_FAIL);
					} catch (TException e) {
						Log.e(K_MODULE_NAME, e.toString());
						aHandler.sendEmptyMessage(Comm.K_RESP_BINDPN_FAIL);
					} finally {
						transport.close();
					}
				}
			}.start();
		}
	}
	/*获取URLs*/
	public void ygt_getUrls(final Context aCxt, final Handler aHandler, final int urlType){
		
		// The network is consulted only when no non-empty URL set is cached.
		if(mSturl == null || mSturl.toString().length() == 0){	
			boolean networkstate = AppInfo.checkInternet(aCxt);// 判断网络连接
			if (!networkstate) {
				aHandler.sendEmptyMessage(Comm.K_NET_STATE_EX);
			} else {
				new Thread() {
					@Override
					public void run() {
						TTransport transport;

						transport = new TSocket(Comm.K_SERVER_IP, Comm.K_SERVER_PORT, Comm.K_TIMEOUT);
						try {
							transport.open();

							TProtocol protocol = new TBinaryProtocol(transport);
									
							TMultiplexedProtocol multiplexed = new TMultiplexedProtocol(
									protocol, mURLService);
							YGTURL.Client client = new YGTURL.Client(multiplexed);
							
							// The cache is overwritten with whatever the server returns, including
							// null.
							mSturl = client.ygt_urlget(ygt_sessionkey(aCxt));

							if (mSturl != null && mSturl.toString().length() != 0) {								
								Message msg = Message.obtain();
								msg.obj = mSturl;		
								// urlType is not sent to the server; it is only echoed back in
								// arg1 so the handler knows which URL the caller wanted.
								msg.arg1 = urlType;					
								msg.what = Comm.K_RESP_GETURLS_OK;	
								aHandler.sendMessage(msg);
							} else {
								aHandler.sendEmptyMessage(Comm.K_RESP_GETURLS_FAIL);
							}
						} catch (SessionException e) {
							Log.e(K_MODULE_NAME, e.toString());
							aHandler.sendEmptyMessage(Comm.K_RESP_ERR_SESSIONKEY);
						}catch (UserException e) {
							Log.e(K_MODULE_NAME, e.toString());
							Message msg = Message.obtain();
					        msg.what = Comm.K_RESP_ERR_USER;
					        msg.arg1 = e.type;
					        aHandler.sendMessage(msg);
						} catch (TTransportException e) {
							Log.e(K_MODULE_NAME, e.toString());
							aHandler.sendEmptyMessage(Comm.K_RESP_GETURLS_FAIL);
						} catch (TException e) {
							Log.e(K_MODULE_NAME, e.toString());
							aHandler.sendEmptyMessage(Comm.K_RESP_GETURLS_FAIL);
						} finally {
							transport.close();
						}
					}
				}.start();
			}
		}
		else{
			// The cached branch replies on the caller's thread through sendMessage, with no
			// connectivity check and no worker thread.
			Message msg = Message.obtain();
			msg.obj = mSturl;		
			msg.arg1 = urlType;					
			msg.what = Comm.K_RESP_GETURLS_OK;	
			aHandler.sendMessage(msg);
		}
	}
	/*获取分享链接*/
	public void ygt_getSharedInfo(final Context aCxt, final Handler aHandler, final String phoneno,final  int share2wx){
		
		boolean networkstate = AppInfo.checkInternet(aCxt);// 判断网络连接
		if (!networkstate) {
			aHandler.sendEmptyMessage(Comm.K_NET_STATE_EX);
		} else {
			new Thread() {
				@Override
				public void run() {
					TTransport transport;

					transport = new TSocket(Comm.K_SERVER_IP, Comm.K_SERVER_PORT, Comm.K_TIMEOUT);
					try {
						transport.open();

						TProtocol protocol = new TBinaryProtocol(transport);
								
						TMultiplexedProtocol multiplexed = new TMultiplexedProtocol(
								protocol, mURLService);
						YGTURL.Client client = new YGTURL.Client(multiplexed);
						
						// The phone number is sent with the session key, and the reply is passed
						// to the handler without being cached.
						STSharedURL sharedURL = client.ygt_sharedURLget(ygt_sessionkey(aCxt),phoneno);

						if (sharedURL != null && sharedURL.toString().length() != 0) {
							Message msg = Message.obtain();
							msg.obj = sharedURL;		
							// share2wx is echoed in arg1 so the handler can choose where to share
							// the returned link.
							msg.arg1 = share2wx;					
							msg.what = Comm.K_RESP_SHAREDURL_OK;	
							aHandler.sendMessage(msg);
						} else {
							aHandler.sendEmptyMessage(Comm.K_RESP_SHAREDURL_FAIL);
						}
					} catch (SessionException e) {
						Log.e(K_MODULE_NAME, e.toString());
						aHandler.sendEmptyMessage(Comm.K_RESP_ERR_SESSIONKEY);
					}catch (UserException e) {
						Log.e(K_MODULE_NAME, e.toString());
						Message msg = Message.obtain();
				        msg.what = Comm.K_RESP_ERR_USER;
				        msg.arg1 = e.type;
				        aHandler.sendMessage(msg);
					} catch (TTransportException e) {
						Log.e(K_MODULE_NAME, e.toString());
						aHandler.sendEmptyMessage(Comm.K_RESP_SHAREDURL_FAIL);
					} catch (TException e) {
						Log.e(K_MODULE_NAME, e.toString());
						aHandler.sendEmptyMessage(Comm.K_RESP_SHAREDURL_FAIL);
					} finally {
						transport.close();
					}
				}
			}.start();
		}
		
	}
	
	public void ygt_getWXSharedInfo(final Context aCxt, final Handler aHandler){
		boolean networkstate = AppInfo.checkInternet(aCxt);// 判断网络连接
		if (!networkstate) {
			aHandler.sendEmptyMessage(Comm.K_NET_STATE_EX);
		} else {
			new Thread() {
				@Override
				public void run() {
					TTransport transport;

					transport = new TSocket(Comm.K_SERVER_IP, Comm.K_SERVER_PORT, Comm.K_TIMEOUT);
					try {
						transport.open();

						TProtocol protocol = new TBinaryProtocol(transport);
								
						TMultiplexedProtocol multiplexed = new TMultiplexedProtocol(
								protocol, mURLService);
						YGTURL.Client client = new YGTURL.Client(multiplexed);
						
						// The share entity is forwarded in obj as received; nothing is stored on
						// this object.
						STShareInfo shareInfo  = client.ygt_shareInfo(ygt_sessionkey(aCxt));

						if (shareInfo != null) {
							Message msg = Message.obtain();
							msg.obj = shareInfo;
							msg.what = Comm.K_SHARED_WX_ENTITY_OK;
							aHandler.sendMessage(msg);
						} else {
							aHandler.sendEmptyMessage(Comm.K_SHARED_WX_ENTITY_FAIL);
						}
					} catch (SessionException e) {
						// Here an invalid session is reported as K_SHARED_WX_ENTITY_FAIL, so this
						// call never sends K_RESP_ERR_SESSIONKEY.
						Log.e(K_MODULE_NAME, e.toString());
						aHandler.sendEmptyMessage(Comm.K_SHARED_WX_ENTITY_FAIL);
					}catch (UserException e) {
						Log.e(K_MODULE_NAME, e.toString());
						Message msg = Message.obtain();
				        msg.what = Comm.K_RESP_ERR_USER;
				        msg.arg1 = e.type;
				        aHandler.sendMessage(msg);
					} catch (TTransportException e) {
						Log.e(K_MODULE_NAME, e.toString());
						aHandler.sendEmptyMessage(Comm.K_SHARED_WX_ENTITY_FAIL);
					} catch (TException e) {
						Log.e(K_MODULE_NAME, e.toString());
						aHandler.sendEmptyMessage(Comm.K_SHARED_WX_ENTITY_FAIL);
					} finally {
						transport.close();
					}
				}
			}.start();
		}
	}

}
