/*
 * Computes the distance in kilometres between two Locations by either of two formulas. One uses
 * the spherical law of cosines, the other Vincenty's iterative ellipsoid formula. Both are static
 * and keep no state.
 */
package com.fennovo.taxi.driver.location;

import com.dorrolor.domainmodule.model.Location;

public class DistanceCalculator {

    /**
     * Turns the central angle into degrees, times 60 nautical miles per degree, times 1.1515
     * statute miles per nautical mile, times 1.609344 km per mile. Example: two points on the
     * equator 1 degree of longitude apart give acos(cos 1°) = 1°, then 69.09 miles, then about
     * 111.19 km.
     */
    public static double calculateSphericalDistanceKm(Location start, Location end) {
        double theta = start.getLongitude() - end.getLongitude();
        double dist = Math.sin(toRadians(start.getLatitude())) * Math.sin(toRadians(end.getLatitude())) + Math.cos(toRadians(start.getLatitude())) * Math.cos(toRadians(end.getLatitude())) * Math.cos(toRadians(theta));
        // Rounding can push the cosine just above 1 for identical points, and acos of that would
        // be NaN.
        dist = Math.acos(dist > 1 ? 1 : dist);
        dist = toDegrees(dist);
        dist = dist * 60 * 1.1515;
        dist = dist * 1.609344;
        return dist;
    }

    /**
     * Vincenty's inverse formula on the WGS-84 ellipsoid. Returns 0 both for coincident points and
     * when the lambda iteration fails to settle within 100 rounds.
     */
    public static double calculateVincentyDistanceKm(Location start, Location end) {
        double a = 6378137;
        double b = 6356752.314245;
        double f = 1 / 298.257223563; // WGS-84 ellipsoid
        double L = Math.toRadians(end.getLongitude() - start.getLongitude());
        // Reduced latitudes on the flattened ellipsoid.
        double U1 = Math.atan((1 - f) * Math.tan(Math.toRadians(start.getLatitude())));
        double U2 = Math.atan((1 - f) * Math.tan(Math.toRadians(end.getLatitude())));
        double sinU1 = Math.sin(U1), cosU1 = Math.cos(U1);
        double sinU2 = Math.sin(U2), cosU2 = Math.cos(U2);

        double lambda = L, lambdaP, iterLimit = 100;
        double sinLambda, cosLambda, sinSigma, cosSigma, sigma, sinAlpha, cosSqAlpha, cos2SigmaM;
        do {
            sinLambda = Math.sin(lambda);
            cosLambda = Math.cos(lambda);
            sinSigma =
                        Math.sqrt((cosU2 * sinLambda) * (cosU2 * sinLambda) + (cosU1 * sinU2 - sinU1 * cosU2 * cosLambda) * (cosU1 * sinU2 - sinU1 * cosU2 * cosLambda));
            if (sinSigma == 0) return 0; // co-incident points
            cosSigma = sinU1 * sinU2 + cosU1 * cosU2 * cosLambda;
            sigma = Math.atan2(sinSigma, cosSigma);
            sinAlpha = cosU1 * cosU2 * sinLambda / sinSigma;
            cosSqAlpha = 1 - sinAlpha * sinAlpha;
            cos2SigmaM = cosSigma - 2 * sinU1 * sinU2 / cosSqAlpha;
            if (Double.isNaN(cos2SigmaM)) cos2SigmaM = 0; // equatorial line: cosSqAlpha = 0
            double C = f / 16 * cosSqAlpha * (4 + f * (4 - 3 * cosSqAlpha));
            lambdaP = lambda;
            lambda = L + (1 - C) * f * sinAlpha
                     * (sigma + C * sinSigma * (cos2SigmaM + C * cosSigma * (-1 + 2 * cos2SigmaM * cos2SigmaM)));
        } while (Math.abs(lambda - lambdaP) > 1e-12 && --iterLimit > 0);

        if (iterLimit == 0) return 0; // formula failed to converge

        double uSq = cosSqAlpha * (a * a - b * b) / (b * b);
        double A = 1 + uSq / 16384 * (4096 + uSq * (-768 + uSq * (320 - 175 * uSq)));
        double B = uSq / 1024 * (256 + uSq * (-128 + uSq * (74 - 47 * uSq)));
        double deltaSigma = B * sinSigma * (cos2SigmaM + B / 4 * (cosSigma * (-1 + 2 * cos2SigmaM * cos2SigmaM) - B / 6 * cos2SigmaM * (-3 + 4 * sinSigma * sinSigma) * (-3 + 4 * cos2SigmaM * cos2SigmaM)));
        // The formula yields metres; dividing by 1000 gives km.
        return b * A * (sigma - deltaSigma) / 1000;
    }

    public static double toRadians(double n) {
        return Math.PI * n / 180;
    }

    public static double toDegrees(double n) {
        return 180 * n / Math.PI;
    }

}
