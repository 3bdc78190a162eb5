/*
 * Groups constant strings for talking to the game backend. Param holds the server base addresses,
 * a key and the client version, and Action holds action names. All values are compile-time
 * constants.
 */
package com.ralderex.gameservice.common.util;

public class RestUtil {
	// parameter
	public static final class Param
	{
		//远程测试服务器地址
		public static final String TEST_SERVER_URL = "https://api.game-backend.example";

		//远程正式服务器地址
		public static final String FORMAL_SERVER_URL = "https://api.game-backend.example";

		//正式服务器获取OfferWall Offer地址
		public static final String FETCH_OFFER_URL = "https://api.game-backend.example";
		
		//接口验证秘钥
		public static final String SECRECT_KEY = "YOUR_SECRET_KEY";
		
		public static final String CLIENT_VERSION = "";
	}
	
	/**
	 * Action values are sent as server action names. SIGN_UP carries "sign_in", so the constant
	 * name and the sent value differ.
	 */
	public static final class Action
	{
		// server action
		public static final String SIGN_UP = "sign_in";
		public static final String BIND_SNS = "bind_sns_account";
		public static final String UPDATE_USER = "update_user";
		
		public static final String REFRESH_USER_COINS = "refresh_user_coins";
		//游戏上报
		public static final String PLAY_GAME = "play_game";
	}

	// action method
	public static final class Method {


	}

}
