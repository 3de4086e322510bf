/*
 * Holds process-wide shared instances: a StatsCollector and a Cache built with 15.
 */
package ad.banner;

public abstract class SharedConstants {
    public static final StatsCollector SHARED_CONFIG = new StatsCollector();
    public static final ad.parser.Cache CACHE = new ad.parser.Cache(15);
}
