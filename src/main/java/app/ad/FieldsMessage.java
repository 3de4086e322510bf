package app.ad;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FieldsMessage extends com.google.protobuf.GeneratedMessageLite implements
        MessageLiteOrBuilder {
    public static final int FIELDS_FIELD_NUMBER = 2;
    private static final FieldsMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private com.google.protobuf.Internal.ProtobufList<Field2> fields_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();

    static {
        FieldsMessage fieldsMessage = new FieldsMessage();
        DEFAULT_INSTANCE = fieldsMessage;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(FieldsMessage.class, fieldsMessage);
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"fields_", Field2.class};
                return com.google.protobuf.GeneratedMessageLite
                        .newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0001\u0000\u0002\u001b", objects);
            case 3:
                return new FieldsMessage();
            case 4:
                return new com.moloco.sdk.FieldsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FieldsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
