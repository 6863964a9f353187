// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the logger.
package app.analytics;

import analytics.LogChannel;

public class AppLogger {
    public final LogChannel info = new LogChannel();
    public final LogChannel warn = new LogChannel();
    public final LogChannel error = new LogChannel();
    public final LogChannel debug = new LogChannel();
    public final LogChannel verbose = new LogChannel();
}
