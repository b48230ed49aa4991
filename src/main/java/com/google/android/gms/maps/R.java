package com.google.android.gms.maps;

public final class R {
	private R() {
	}

	public static final class attr {
		private attr() {
		}

		public static int ambientEnabled = 2130968629;

		public static int cameraBearing = 2130968738;

		public static int cameraMaxZoomPreference = 2130968739;

		public static int cameraMinZoomPreference = 2130968740;

		public static int cameraTargetLat = 2130968741;

		public static int cameraTargetLng = 2130968742;

		public static int cameraTilt = 2130968743;

		public static int cameraZoom = 2130968744;

		public static int latLngBoundsNorthEastLatitude = 2130969299;

		public static int latLngBoundsNorthEastLongitude = 2130969300;

		public static int latLngBoundsSouthWestLatitude = 2130969301;

		public static int latLngBoundsSouthWestLongitude = 2130969302;

		public static int liteMode = 2130969402;

		public static int mapType = 2130969407;

		public static int uiCompass = 2130969934;

		public static int uiMapToolbar = 2130969935;

		public static int uiRotateGestures = 2130969936;

		public static int uiScrollGestures = 2130969937;

		public static int uiScrollGesturesDuringRotateOrZoom = 2130969938;

		public static int uiTiltGestures = 2130969939;

		public static int uiZoomControls = 2130969940;

		public static int uiZoomGestures = 2130969941;

		public static int useViewLifecycle = 2130969947;

		public static int zOrderOnTop = 2130969979;
	}

	public static final class id {
		private id() {
		}

		public static int hybrid = 2131362282;

		public static int none = 2131362521;

		public static int normal = 2131362522;

		public static int satellite = 2131362686;

		public static int terrain = 2131362809;
	}

	public static final class styleable {
		private styleable() {
		}

		public static int[] MapAttrs = new int[] { 2130968629, 2130968738,
				2130968739, 2130968740, 2130968741, 2130968742, 2130968743,
				2130968744, 2130969299, 2130969300, 2130969301, 2130969302,
				2130969402, 2130969407, 2130969934, 2130969935, 2130969936,
				2130969937, 2130969938, 2130969939, 2130969940, 2130969941,
				2130969947, 2130969979 };

		public static int MapAttrs_ambientEnabled;

		public static int MapAttrs_cameraBearing = 1;

		public static int MapAttrs_cameraMaxZoomPreference = 2;

		public static int MapAttrs_cameraMinZoomPreference = 3;

		public static int MapAttrs_cameraTargetLat = 4;

		public static int MapAttrs_cameraTargetLng = 5;

		public static int MapAttrs_cameraTilt = 6;

		public static int MapAttrs_cameraZoom = 7;

		public static int MapAttrs_latLngBoundsNorthEastLatitude = 8;

		public static int MapAttrs_latLngBoundsNorthEastLongitude = 9;

		public static int MapAttrs_latLngBoundsSouthWestLatitude = 10;

		public static int MapAttrs_latLngBoundsSouthWestLongitude = 11;

		public static int MapAttrs_liteMode = 12;

		public static int MapAttrs_mapType = 13;

		public static int MapAttrs_uiCompass = 14;

		public static int MapAttrs_uiMapToolbar = 15;

		public static int MapAttrs_uiRotateGestures = 16;

		public static int MapAttrs_uiScrollGestures = 17;

		public static int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 18;

		public static int MapAttrs_uiTiltGestures = 19;

		public static int MapAttrs_uiZoomControls = 20;

		public static int MapAttrs_uiZoomGestures = 21;

		public static int MapAttrs_useViewLifecycle = 22;

		public static int MapAttrs_zOrderOnTop = 23;
	}
}
