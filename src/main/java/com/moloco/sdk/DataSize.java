package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DataSize extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final DataSize DEFAULT_INSTANCE = new DataSize();
    public static final int DSIZE_BYTES_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    private int bitField0_;
    private long dsizeBytes_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DataSize.class, DEFAULT_INSTANCE);
    }

    public static void setDsizeBytes(DataSize dataSize, long dsizeBytes) {
        dataSize.bitField0_ |= 1;
        dataSize.dsizeBytes_ = dsizeBytes;
    }

    public static DataSizeBuilder newDataSizeBuilder() {
        return (DataSizeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"bitField0_", "dsizeBytes_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1003\0", objects);
            case 3:
                return new DataSize();
            case 4:
                return new DataSizeBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DataSize.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
