// Stand-in for the app's backend: the answers of its six Thrift services, computed from the
// requests and a small in-memory state (sessions, accounts, red bags, stations, orders, packages).
package backend;

import com.obnera.api.thrift.*;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Backend implements YGTInit.Iface, YGTUpdate.Iface, YGTBindPn.Iface, YGTURL.Iface,
		YGTQrCode.Iface, YGTTCList.Iface {

	/** The app version the stand-in offers; older clients are offered the update. */
	public static final String LATEST_VERSION = "2.0";
	public static final String WECHAT_APP_ID = "wx0standin0backend";
	public static final String WECHAT_APP_SECRET = "standin-wechat-secret";
	public static final String WX_MCH_ID = "1900000109";
	public static final String WX_API_KEY = "standinbackendwxapikey0123456789";
	public static final String ALI_PARTNER = "2088000000000001";
	public static final String ALI_SELLER = "seller@standin.local";
	/** Image names ygt_get_Image and the HTTP server know; all carry the same small PNG. */
	public static final List<String> IMAGES = Arrays.asList("ad1.png", "ad2.png", "ad3.png", "user.png", "share.png");
	public static final List<String> PAGES = Arrays.asList("sign", "youth", "balance", "redbag", "about", "share",
			"tc", "tc-rules", "ad1", "ad2", "ad3");

	static class Bag {
		int id;
		double sum, minSpend;
		String name;
		boolean timeout, seen;
	}

	static class Account {
		String phone, deviceId, devId;
		double balance;
		List<Bag> bags = new ArrayList<Bag>();
	}

	static class Session {
		String city, devId;
		Account account;
	}

	static class Station {
		int id;
		String name, supportGps;
		double x, y;
		boolean open;
	}

	static class Pack {
		int id, stock;
		String name, description;
		double price, topUp;
		double[] gifts;
	}

	static class Order {
		String tradeNo, time;
		Account account;
		Station station;
		Bag bag;
		Pack pack;
		double total, due;
		boolean paid;
		List<Bag> given = new ArrayList<Bag>();
	}

	static class Code {
		String code;
		long time;
	}

	private final String http;
	private final byte[] image;
	private final String aliPrivateKey;
	private final Random random = new Random();
	private final Map<String, Session> sessions = new HashMap<String, Session>();
	private final Map<String, Account> accounts = new HashMap<String, Account>();
	private final Map<String, Code> codes = new HashMap<String, Code>();
	private final Map<Integer, Station> stations = new LinkedHashMap<Integer, Station>();
	private final Map<Integer, Pack> packs = new LinkedHashMap<Integer, Pack>();
	private final Map<String, Order> orders = new LinkedHashMap<String, Order>();
	private final List<String> feedback = new ArrayList<String>();
	private String lastTradeNo;
	private int nextBagId = 1, nextOrder = 1;

	/** @param httpBase the stand-in's HTTP server, e.g. "http://127.0.0.1:40000" */
	public Backend(String httpBase) throws IOException {
		http = httpBase;
		InputStream in = Backend.class.getResourceAsStream("ad.png");
		if (in == null) {
			throw new IOException("backend/ad.png is not on the class path (stubs/resources)");
		}
		try {
			image = in.readAllBytes();
		} finally {
			in.close();
		}
		try {
			KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
			gen.initialize(1024);
			aliPrivateKey = Base64.getEncoder().encodeToString(gen.generateKeyPair().getPrivate().getEncoded());
		} catch (NoSuchAlgorithmException e) {
			throw new IOException(e);
		}
		Account a = account("13800000001");
		a.balance = 200;
		addBag(a, 5, 50, "Welcome bag", false);
		addBag(a, 20, 200, "Weekend bag", false);
		addBag(a, 10, 50, "Spring bag", true);
		account("13900000002").balance = 10;
		station(1001, "Dongcheng Station", 116.417, 39.928, true, "0");
		station(1002, "Haidian Station", 116.298, 39.959, true, "1");
		station(1003, "Tongzhou Station", 116.657, 39.910, false, "1");
		station(2001, "Pudong Station", 121.544, 31.221, true, "0");
		pack(1, "Top-up 100", "Pay 98.00, get 100.00", 98, 100, new double[0], -1);
		pack(2, "Top-up 500", "Pay 480.00, get 500.00 and two 10.00 red bags", 480, 500, new double[] {10, 10}, 5);
		pack(3, "Top-up 1000", "Pay 950.00, get 1000.00 and three 20.00 red bags", 950, 1000,
				new double[] {20, 20, 20}, 0);
	}

	// ---- test hooks ----

	/** The provider's notice for an order: marks it paid. False for an unknown trade number. */
	public synchronized boolean markPaid(String tradeNo) {
		Order o = orders.get(tradeNo);
		if (o == null) {
			return false;
		}
		if (!o.paid) {
			o.paid = true;
			o.time = now();
			if (o.pack != null) {
				o.account.balance = round(o.account.balance + o.pack.topUp);
				for (double g : o.pack.gifts) {
					o.given.add(addBag(o.account, g, 50, o.pack.name + " gift", false));
				}
				if (o.pack.stock > 0) {
					o.pack.stock--;
				}
			} else {
				o.account.bags.remove(o.bag);
			}
		}
		return true;
	}

	/** Trade number of the last order created (any channel), or null. */
	public synchronized String lastTradeNo() {
		return lastTradeNo;
	}

	/** The verification code last sent to this phone by ygt_bindPn (what its SMS would carry). */
	public synchronized String codeFor(String phone) {
		Code c = codes.get(phone);
		return c == null ? null : c.code;
	}

	/** Account balance of a phone, or -1 when it has no account. */
	public synchronized double balance(String phone) {
		Account a = accounts.get(phone);
		return a == null ? -1 : a.balance;
	}

	/** The PNG that every known image name carries. */
	public byte[] image() {
		return image;
	}

	/** Texts received by ygt_giveme. */
	public synchronized List<String> feedback() {
		return new ArrayList<String>(feedback);
	}

	// ---- YGTInit ----

	@Override
	public synchronized STStatus ygt_init(STInitInfo info) {
		Session s = new Session();
		s.devId = info.devId;
		s.city = city(info.x, info.y);
		Account a = info.devPn == null ? null : accounts.get(info.devPn);
		if (a != null && (a.devId == null || a.devId.equals(info.devId))) {
			s.account = a;
		}
		String key = hex(16);
		sessions.put(key, s);
		STStatus st = new STStatus();
		st.sessionKey = key;
		st.city = s.city;
		for (Bag b : s.account == null ? new ArrayList<Bag>() : s.account.bags) {
			st.isHasNewBag |= !b.seen && !b.timeout;
		}
		return st;
	}

	@Override
	public synchronized List<STAdInfo> ygt_ad(String sessionKey) throws SessionException {
		session(sessionKey);
		List<STAdInfo> ads = new ArrayList<STAdInfo>();
		for (int i = 1; i <= 3; i++) {
			STAdInfo ad = new STAdInfo();
			ad.adType = i;
			ad.adDownUrl = http + "/img/ad" + i + ".png";
			ad.adAcessUrl = http + "/page/ad" + i;
			ads.add(ad);
		}
		return ads;
	}

	@Override
	public synchronized STUserInfo ygt_user(String sessionKey) throws SessionException {
		Account a = session(sessionKey).account;
		STUserInfo u = new STUserInfo();
		u.phoneNumber = a == null ? "" : a.phone;
		u.nickName = a == null ? "Guest" : "User " + a.phone.substring(7);
		u.imgUrl = http + "/img/user.png";
		return u;
	}

	@Override
	public synchronized STImgInfo ygt_get_Image(String sessionKey, String imgUrl) throws SessionException {
		session(sessionKey);
		STImgInfo img = new STImgInfo();
		String name = imgUrl == null ? "" : imgUrl.substring(imgUrl.lastIndexOf('/') + 1);
		boolean known = IMAGES.contains(name);
		img.imgLen = known ? image.length : 0;
		img.imgBuf = known ? Base64.getEncoder().encodeToString(image) : "";
		return img;
	}

	@Override
	public synchronized short ygt_giveme(String sessionKey, String content) throws SessionException {
		session(sessionKey);
		if (content == null || content.trim().isEmpty()) {
			return commConstants.K_ERROR_OTHER;
		}
		feedback.add(content);
		return commConstants.K_ERROR_OK;
	}

	// ---- YGTUpdate ----

	@Override
	public synchronized STUpadeInfo ygt_upgrade(String sessionKey, String version, short sysType)
			throws SessionException {
		session(sessionKey);
		STUpadeInfo u = new STUpadeInfo();
		u.newVersion = LATEST_VERSION;
		u.newFunction = "";
		u.downloadUrl = "";
		if (sysType == 1 && older(version, LATEST_VERSION)) {
			u.newFunction = Base64.getEncoder().encodeToString(("Version " + LATEST_VERSION
					+ ": faster station lookup, red bags on the home page").getBytes());
			u.downloadUrl = http + "/download/app-" + LATEST_VERSION + ".apk";
		}
		return u;
	}

	// ---- YGTBindPn ----

	@Override
	public synchronized short ygt_bindPn(String sessionKey, String phoneNumber) throws SessionException {
		session(sessionKey);
		if (!validPhone(phoneNumber)) {
			return commConstants.K_BIND_PHONE_VERIFYCODE_1;
		}
		Code c = new Code();
		c.time = System.currentTimeMillis();
		c.code = String.format("%06d", random.nextInt(1000000));
		codes.put(phoneNumber, c);
		// The SMS the backend would send, on its output so a person running it can type the code.
		System.out.println("SMS to " + phoneNumber + ": your verification code is " + c.code
				+ ", valid for 5 minutes.");
		return commConstants.K_ERROR_OK;
	}

	@Override
	public synchronized STBindInfo ygt_bindPn_OK(String sessionKey, String phoneNumber, String verifyCode)
			throws SessionException {
		Session s = session(sessionKey);
		STBindInfo b = new STBindInfo();
		b.deviceId = "";
		b.lstBagInfo = new ArrayList<STBagInfo>();
		Code c = codes.get(phoneNumber);
		if (!validPhone(phoneNumber)) {
			b.bindState = commConstants.K_BIND_PHONE_VERIFYCODE_1;
		} else if (verifyCode == null || verifyCode.isEmpty()) {
			b.bindState = commConstants.K_BIND_PHONE_VERIFYCODE_2;
		} else if (c == null || c.code == null || System.currentTimeMillis() - c.time > 5 * 60000) {
			b.bindState = commConstants.K_BIND_PHONE_VERIFYCODE_3;
		} else if (!c.code.equals(verifyCode)) {
			b.bindState = commConstants.K_BIND_PHONE_VERIFYCODE_4;
		} else {
			codes.remove(phoneNumber);
			Account a = account(phoneNumber);
			a.devId = s.devId;
			if (a.deviceId == null) {
				a.deviceId = "D" + hex(8);
			}
			s.account = a;
			b.deviceId = a.deviceId;
			for (Bag bag : a.bags) {
				if (!bag.timeout) {
					bag.seen = true;
					b.lstBagInfo.add(info(bag));
				}
			}
		}
		return b;
	}

	// ---- YGTURL ----

	@Override
	public synchronized STURL ygt_urlget(String sessionKey) throws SessionException {
		session(sessionKey);
		STURL u = new STURL();
		u.urlSign = http + "/page/sign";
		u.urlYouth = http + "/page/youth";
		u.urlBalance = http + "/page/balance";
		u.urlRedbag = http + "/page/redbag";
		u.urlAbout = http + "/page/about";
		return u;
	}

	@Override
	public synchronized STSharedURL ygt_sharedURLget(String sessionKey, String phoneNumber)
			throws SessionException, UserException {
		session(sessionKey);
		if (phoneNumber == null || !accounts.containsKey(phoneNumber)) {
			throw new UserException(commConstants.K_UE_UNREGISTER, "phone number not registered");
		}
		STSharedURL u = new STSharedURL();
		u.url = http + "/page/share?from=" + phoneNumber;
		u.title = "Fuel up with a red bag";
		u.text = "A gift from " + phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);
		u.imgUrl_android = http + "/img/share.png";
		return u;
	}

	@Override
	public synchronized STShareInfo ygt_shareInfo(String sessionKey) throws SessionException {
		session(sessionKey);
		return new STShareInfo().setShareSDK_appKey("standin-sharesdk").setWechat_appId(WECHAT_APP_ID)
				.setWechat_appSecret(WECHAT_APP_SECRET).setQq_appId("1000000001").setQq_appKey("standin-qq")
				.setAsset_url(http + "/page/about");
	}

	// ---- YGTQrCode ----

	@Override
	public synchronized STStation ygt_stationQR(String sessionKey, int stationId, double x, double y)
			throws SessionException, UserException {
		Session s = session(sessionKey);
		Station st = openStation(stationId);
		if ((x != 0 || y != 0) && km(x, y, st.x, st.y) > 10) {
			throw new UserException(commConstants.K_UE_QRSTATION_3, "too far from " + st.name);
		}
		return station(s, st, commConstants.K_ERROR_OK);
	}

	@Override
	public synchronized STStation ygt_stationLoc(String sessionKey, double x, double y) throws SessionException {
		Session s = session(sessionKey);
		Station best = null;
		for (Station st : stations.values()) {
			if (st.open && (best == null || km(x, y, st.x, st.y) < km(x, y, best.x, best.y))) {
				best = st;
			}
		}
		boolean near = (x != 0 || y != 0) && km(x, y, best.x, best.y) <= 1;
		return station(s, best, near ? commConstants.K_ERROR_OK : commConstants.K_ERROR_GPS);
	}

	@Override
	public synchronized STPayInfo ygt_pay(String sessionKey, double totalMoney)
			throws SessionException, UserException {
		Account a = account(session(sessionKey));
		STPayInfo p = new STPayInfo();
		p.bagListInfo = new ArrayList<STBagInfo>();
		List<Bag> usable = new ArrayList<Bag>();
		for (Bag b : a.bags) {
			if (!b.timeout && b.minSpend <= totalMoney && b.sum < totalMoney) {
				usable.add(b);
			}
		}
		usable.sort((b1, b2) -> Double.compare(b2.sum, b1.sum));
		for (Bag b : usable) {
			b.seen = true;
			p.bagListInfo.add(info(b));
		}
		return p;
	}

	@Override
	public synchronized STPayStatus ygt_pay_ok(String sessionKey, int stationId, int attendantId,
			double totalMoney, int bagId) throws SessionException, UserException {
		Order o = fuelOrder(session(sessionKey), "BAL", stationId, totalMoney, bagId);
		o.account.balance = round(o.account.balance - o.due);
		markPaid(o.tradeNo);
		return payStatus(o);
	}

	@Override
	public synchronized STAlipayInfo ygt_pay_ALI(String sessionKey, int stationId, int attendantId,
			double totalMoney, int bagId) throws SessionException, UserException {
		return alipay(fuelOrder(session(sessionKey), "ALI", stationId, totalMoney, bagId));
	}

	@Override
	public synchronized STWxpayInfo ygt_pay_WX(String sessionKey, int stationId, int attendantId,
			double totalMoney, int bagId) throws SessionException, UserException {
		return wxpay(fuelOrder(session(sessionKey), "WX", stationId, totalMoney, bagId));
	}

	@Override
	public synchronized STYlpayInfo ygt_pay_YL(String sessionKey, int stationId, int attendantId,
			double totalMoney, int bagId) throws SessionException, UserException {
		return ylpay(fuelOrder(session(sessionKey), "YL", stationId, totalMoney, bagId));
	}

	@Override
	public synchronized STPayStatus ygt_pay_ALI_check(String sessionKey, int stationId, int attendantId,
			String tradeNO) throws SessionException, UserException {
		Order o = order(session(sessionKey), tradeNO);
		if (o.pack != null) {
			throw new UserException(commConstants.K_UE_OTHER, "not a fuel order: " + tradeNO);
		}
		return payStatus(o);
	}

	// ---- YGTTCList ----

	@Override
	public synchronized STTCInfoList ygt_tcget(String sessionKey) throws SessionException {
		Account a = session(sessionKey).account;
		List<STTCInfo> list = new ArrayList<STTCInfo>();
		for (Pack p : packs.values()) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("name", p.name);
			map.put("purchase_info", p.stock == 0 ? p.name + " is sold out this month" : "");
			list.add(new STTCInfo().setTcId(p.id).setTcType((short) 1).setTcDescription(p.description)
					.setTmpMap(map));
		}
		double bags = 0;
		for (Bag b : a == null ? new ArrayList<Bag>() : a.bags) {
			bags += b.timeout ? 0 : b.sum;
		}
		return new STTCInfoList().setListInfo(list).setTcUrl1(http + "/page/tc").setTcUrl2(http + "/page/tc-rules")
				.setTcAccount1(a == null ? 0 : a.balance).setTcAccount2(bags);
	}

	@Override
	public synchronized STAlipayInfo ygt_order(String sessionKey, int tcId) throws SessionException, UserException {
		return alipay(packOrder(session(sessionKey), "ALI", tcId));
	}

	@Override
	public synchronized STWxpayInfo ygt_order_wx(String sessionKey, int tcId) throws SessionException, UserException {
		return wxpay(packOrder(session(sessionKey), "WX", tcId));
	}

	@Override
	public synchronized STYlpayInfo ygt_order_yl(String sessionKey, int tcId) throws SessionException, UserException {
		return ylpay(packOrder(session(sessionKey), "YL", tcId));
	}

	@Override
	public synchronized STTCResult ygt_check(String sessionKey, String outTradeNo)
			throws SessionException, UserException {
		Order o = order(session(sessionKey), outTradeNo);
		if (o.pack == null) {
			throw new UserException(commConstants.K_UE_OTHER, "not a package order: " + outTradeNo);
		}
		List<STBagInfo> given = new ArrayList<STBagInfo>();
		for (Bag b : o.given) {
			given.add(info(b));
		}
		return new STTCResult().setPayState(o.paid ? commConstants.K_ERROR_OK : (short) commConstants.K_UE_UNCHARGED)
				.setAccountInfo(o.account.phone).setTcName(o.pack.name).setTcAccount1(o.paid ? o.pack.topUp : 0)
				.setTcAccount2(o.account.balance).setBagInfos(given);
	}

	// ---- helpers ----

	private Session session(String key) throws SessionException {
		Session s = key == null ? null : sessions.get(key);
		if (s == null) {
			throw new SessionException(commConstants.K_SE_TIMEOUT, "unknown session key");
		}
		return s;
	}

	private Account account(Session s) throws UserException {
		if (s.account == null) {
			throw new UserException(commConstants.K_UE_UNREGISTER, "no phone number bound");
		}
		return s.account;
	}

	private Account account(String phone) {
		Account a = accounts.get(phone);
		if (a == null) {
			a = new Account();
			a.phone = phone;
			accounts.put(phone, a);
		}
		return a;
	}

	private Bag addBag(Account a, double sum, double minSpend, String name, boolean timeout) {
		Bag b = new Bag();
		b.id = nextBagId++;
		b.sum = sum;
		b.minSpend = minSpend;
		b.name = name;
		b.timeout = timeout;
		a.bags.add(b);
		return b;
	}

	private void station(int id, String name, double x, double y, boolean open, String supportGps) {
		Station s = new Station();
		s.id = id;
		s.name = name;
		s.x = x;
		s.y = y;
		s.open = open;
		s.supportGps = supportGps;
		stations.put(id, s);
	}

	private void pack(int id, String name, String description, double price, double topUp, double[] gifts,
			int stock) {
		Pack p = new Pack();
		p.id = id;
		p.name = name;
		p.description = description;
		p.price = price;
		p.topUp = topUp;
		p.gifts = gifts;
		p.stock = stock;
		packs.put(id, p);
	}

	private Station openStation(int id) throws UserException {
		Station st = stations.get(id);
		if (st == null) {
			throw new UserException(commConstants.K_UE_QRSTATION_1, "no station " + id);
		}
		if (!st.open) {
			throw new UserException(commConstants.K_UE_QRSTATION_2, st.name + " is not open yet");
		}
		return st;
	}

	private STStation station(Session s, Station st, short status) {
		STStation r = new STStation();
		r.status = status;
		r.stationId = st.id;
		r.stationName = st.name;
		r.phoneNumber = s.account == null ? "" : s.account.phone;
		r.amount = s.account == null ? 0 : s.account.balance;
		r.tmpMap = new HashMap<String, String>();
		r.tmpMap.put("supportGps", st.supportGps);
		return r;
	}

	private STBagInfo info(Bag b) {
		return new STBagInfo().setBagId(b.id).setBagSum(b.sum).setBagName(b.name)
				.setBagDescription1(String.format("For %.2f or more", b.minSpend))
				.setBagDescription2(b.timeout ? "Expired" : "Valid").setIsTimeout(b.timeout);
	}

	private Order newOrder(Account a, String channel) {
		Order o = new Order();
		o.account = a;
		o.time = now();
		o.tradeNo = channel + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
				+ String.format("%04d", nextOrder++);
		orders.put(o.tradeNo, o);
		lastTradeNo = o.tradeNo;
		return o;
	}

	private Order fuelOrder(Session s, String channel, int stationId, double total, int bagId) throws UserException {
		Account a = account(s);
		Station st = openStation(stationId);
		if (!(total > 0)) {
			throw new UserException(commConstants.K_UE_OTHER, "amount must be above zero");
		}
		Bag bag = null;
		if (bagId != 0) {
			for (Bag b : a.bags) {
				bag = b.id == bagId ? b : bag;
			}
			if (bag != null && bag.timeout) {
				throw new UserException(commConstants.K_UE_BAG_UNMATCH_TIME, "red bag expired");
			}
			if (bag == null || bag.minSpend > total || bag.sum >= total) {
				throw new UserException(commConstants.K_UE_BAG_UNMATCH_MONEY, "red bag not usable for this amount");
			}
		}
		double due = round(total - (bag == null ? 0 : bag.sum));
		if (channel.equals("BAL") && a.balance + 0.001 < due) {
			throw new UserException(commConstants.K_UE_BALANCE_NOTENOUGTH, "balance not enough");
		}
		Order o = newOrder(a, channel);
		o.station = st;
		o.bag = bag;
		o.total = total;
		o.due = due;
		return o;
	}

	private Order packOrder(Session s, String channel, int tcId) throws UserException {
		Account a = account(s);
		Pack p = packs.get(tcId);
		if (p == null || p.stock == 0) {
			throw new UserException(commConstants.K_UE_TCLIST_CHARGE_FAILED, "package " + tcId + " cannot be bought");
		}
		Order o = newOrder(a, channel);
		o.pack = p;
		o.total = p.price;
		o.due = p.price;
		return o;
	}

	private Order order(Session s, String tradeNo) throws UserException {
		Order o = tradeNo == null ? null : orders.get(tradeNo);
		if (o == null || o.account != account(s)) {
			throw new UserException(commConstants.K_UE_OTHER, "no such order: " + tradeNo);
		}
		return o;
	}

	private STPayStatus payStatus(Order o) {
		return new STPayStatus().setPayStatus(o.paid ? commConstants.K_ERROR_OK : (short) commConstants.K_UE_UNCHARGED)
				.setOrderId(o.tradeNo).setConsumptionTime(o.time).setConsumptionPlace(o.station.name)
				.setPaidMoney(o.due).setBagMoney(round(o.total - o.due));
	}

	private String product(Order o) {
		return o.pack != null ? o.pack.name : "Fuel at " + o.station.name;
	}

	private STAlipayInfo alipay(Order o) {
		STAlipayInfo i = new STAlipayInfo();
		i.partner = ALI_PARTNER;
		i.seller = ALI_SELLER;
		i.privateKey = aliPrivateKey;
		i.tradeNO = o.tradeNo;
		i.productName = product(o);
		i.productDescription = o.pack != null ? o.pack.description : String.format("Fuel %.2f", o.total);
		i.amount = String.format("%.2f", o.due);
		i.notifyURL = http + "/notify/ali";
		i.serviceALI = "mobile.securitypay.pay";
		i.paymentType = "1";
		i.inputCharset = "utf-8";
		i.itBPay = "30m";
		i.extern_token = "";
		i.returnURL = "";
		i.paymethod = "";
		return i;
	}

	private STWxpayInfo wxpay(Order o) {
		return new STWxpayInfo().setWx_appId(WECHAT_APP_ID).setWx_appSecret(WECHAT_APP_SECRET).setWx_mchId(WX_MCH_ID)
				.setWx_partnerId(WX_API_KEY).setWx_notifyUrl(http + "/notify/wx")
				.setWx_orderName((o.pack != null ? "套餐 " : "加油 ") + product(o))
				.setWx_orderPrice(String.valueOf(Math.round(o.due * 100))).setWx_noncestr(hex(16))
				.setWx_tradeType("APP").setWx_orderNO(o.tradeNo).setWx_package("Sign=WXPay")
				.setWx_noncestr_second(hex(16)).setWx_timeStamp(String.valueOf(System.currentTimeMillis() / 1000));
	}

	private STYlpayInfo ylpay(Order o) {
		STYlpayInfo i = new STYlpayInfo();
		i.yl_tn = o.tradeNo.replaceAll("\\D", "");
		i.yl_tradeNO = o.tradeNo;
		return i;
	}

	private static String city(double x, double y) {
		String[] names = {"Beijing", "Shanghai", "Guangzhou"};
		double[][] at = {{116.40, 39.90}, {121.47, 31.23}, {113.26, 23.13}};
		String best = "";
		double bestKm = 100;
		for (int i = 0; i < names.length; i++) {
			double d = km(x, y, at[i][0], at[i][1]);
			if ((x != 0 || y != 0) && d < bestKm) {
				best = names[i];
				bestKm = d;
			}
		}
		return best;
	}

	/** Distance in km between two longitude/latitude points (equirectangular, fine at city scale). */
	private static double km(double x1, double y1, double x2, double y2) {
		double dx = Math.toRadians(x2 - x1) * Math.cos(Math.toRadians((y1 + y2) / 2));
		return 6371 * Math.hypot(dx, Math.toRadians(y2 - y1));
	}

	/** True when version a is below b, comparing the numbers of the dotted forms; no version counts as 0. */
	static boolean older(String a, String b) {
		String[] pa = (a == null ? "" : a).split("\\D+"), pb = b.split("\\D+");
		for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
			BigInteger va = new BigInteger(i < pa.length && !pa[i].isEmpty() ? pa[i] : "0");
			BigInteger vb = new BigInteger(i < pb.length && !pb[i].isEmpty() ? pb[i] : "0");
			if (va.compareTo(vb) != 0) {
				return va.compareTo(vb) < 0;
			}
		}
		return false;
	}

	private static boolean validPhone(String phone) {
		return phone != null && phone.matches("1[3-9]\\d{9}");
	}

	private String hex(int bytes) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < bytes; i++) {
			sb.append(String.format("%02x", random.nextInt(256)));
		}
		return sb.toString();
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	private static double round(double v) {
		return Math.round(v * 100) / 100.0;
	}
}
