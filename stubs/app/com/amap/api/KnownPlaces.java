/* Not a class of the AMap (Gaode) SDK: the own data of the AMap location and search stand-ins. The places they know, in cities the backend stand-in serves, and where the device is: system property amap.location, "latitude,longitude" (default 36.07,120.38, 向日葵花园 in 青岛市 市南区). */
package com.amap.api;

public final class KnownPlaces {

    public static final class Place {
        public final String name;
        public final String province;
        public final String city;
        public final String cityCode;
        public final String district;
        public final String adCode;
        public final String township;
        public final String street;
        public final String number;
        public final double latitude;
        public final double longitude;

        Place(String name, String province, String city, String cityCode, String district, String adCode,
              String township, String street, String number, double latitude, double longitude) {
            this.name = name;
            this.province = province;
            this.city = city;
            this.cityCode = cityCode;
            this.district = district;
            this.adCode = adCode;
            this.township = township;
            this.street = street;
            this.number = number;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        /** The whole address, province to number. */
        public String address() {
            return province + city + district + township + street + number;
        }

        /** Squared distance in degrees: enough to tell nearer from farther. */
        public double distance(double latitude, double longitude) {
            return (this.latitude - latitude) * (this.latitude - latitude) + (this.longitude - longitude) * (this.longitude - longitude);
        }
    }

    public static final Place[] ALL = {
            new Place("向日葵花园", "山东省", "青岛市", "0532", "市南区", "370202", "香港中路街道", "香港中路", "8号", 36.07, 120.38),
            new Place("向日葵社区服务中心", "山东省", "青岛市", "0532", "市南区", "370202", "香港中路街道", "香港中路", "10号", 36.0685, 120.3835),
            new Place("海景园区", "山东省", "青岛市", "0532", "崂山区", "370212", "中韩街道", "海尔路", "1号", 36.10, 120.45),
            new Place("泉城花园", "山东省", "济南市", "0531", "历下区", "370102", "泉城路街道", "泺源大街", "6号", 36.6617, 117.0193),
    };

    /** Where the device is: {latitude, longitude} from the system property amap.location. */
    public static double[] position() {
        String[] p = System.getProperty("amap.location", "36.07,120.38").split(",");
        return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
    }

    /** The known place nearest to a point. */
    public static Place nearest(double latitude, double longitude) {
        Place best = ALL[0];
        for (Place p : ALL) {
            if (p.distance(latitude, longitude) < best.distance(latitude, longitude)) {
                best = p;
            }
        }
        return best;
    }
}
