/*
 * Computes, for a time and position, the next sunrise and sunset around that day and a state flag,
 * storing all three in public fields that each calculate call overwrites. Callers reach the single
 * shared instance through getInstance, then read the fields after calculate.
 */
package unnamed;

class SunriseSunsetCalculator {
    private static SunriseSunsetCalculator instance;
    public int state;
    public long sunset;
    public long sunrise;

    static SunriseSunsetCalculator getInstance() {
        if (instance == null) {
            instance = new SunriseSunsetCalculator();
        }
        return instance;
    }

    public void calculate(long millis, double latitude, double longitude) {
        // days since 2000-01-01 12:00 UTC
        float days = (millis - 946728000000L) / 8.64E7f;
        float M = 6.24006f + (0.01720197f * days);
        double lambda = M + (0.03341960161924362d * Math.sin(M)) + (3.4906598739326E-4d * Math.sin(2.0f * M)) + (5.236000106378924E-6d * Math.sin(3.0f * M)) + 1.796593063d + 3.141592653589793d;
        // Longitude is turned into a signed fraction of a day; longitude 90 gives -0.25.
        double arcLongitude = -longitude / 360.0d;
        double Jstar = arcLongitude + (Math.round(days - 9.0E-4f - arcLongitude) + 9.0E-4f);
        double Jtransit = (Math.sin(M) * 0.0053d) + Jstar + (-0.0069d * Math.sin(2.0d * lambda));
        double dec = Math.asin(Math.sin(lambda) * Math.sin(0.4092797040939331d));
        double phi = 0.01745329238474369d * latitude;
        double cosOmega = (Math.sin(-0.10471975803375244d) - (Math.sin(phi) * Math.sin(dec))) / (Math.cos(dec) * Math.cos(phi));
        // When acos has no solution no times exist: both become -1 and state is 1 here, 0 in the
        // next branch.
        if (cosOmega >= 1.0d) {
            this.state = 1;
            this.sunrise = -1L;
            this.sunset = -1L;
        } else if (cosOmega <= -1.0d) {
            this.state = 0;
            this.sunrise = -1L;
            this.sunset = -1L;
        } else {
            // omega is a fraction of a day in [0, 0.5]; cosOmega 0 gives acos of pi/2, so omega is
            // 0.25 and sunrise and sunset fall 21,600,000 ms either side of transit.
            float omega = (float) (Math.acos(cosOmega) / 6.283185307179586d);
            this.sunrise = Math.round((Jtransit - omega) * 8.64E7d) + 946728000000L;
            this.sunset = Math.round((omega + Jtransit) * 8.64E7d) + 946728000000L;
            // state is 0 only when millis lies strictly after sunrise and before sunset as
            // computed here.
            if (this.sunrise < millis && this.sunset > millis) {
                this.state = 0;
            } else {
                this.state = 1;
            }
        }
    }
}
