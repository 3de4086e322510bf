/*
 * Builder for a MetricValue message whose setters follow the protobuf lite pattern. copyOnWrite
 * first gives the builder its own instance, so a message already built is not changed, and then
 * the static setter writes the field.
 */
package sdk.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.u0_2;

public final class MetricsBuilder
        extends GeneratedMessageLite.Builder
        implements u0_2 {
    public final void setMinValue(double value) {
        copyOnWrite();
        MetricValue.setMinValue((MetricValue)instance, value);
    }

    public final void setMaxValue(double value) {
        copyOnWrite();
        MetricValue.setMaxValue((MetricValue)instance, value);
    }

    public MetricsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
