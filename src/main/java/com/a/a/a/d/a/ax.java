package com.a.a.a.d.a;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class ax implements com.a.a.a.n
{
    final com.a.a.a.d.t a_3;
    private final com.a.a.a.w b;
    private final com.a.a.a.d.ag c;
    private static final String d;

    static
    {
        // the message text is kept XOR-scrambled with a repeating five-value key
        char[] chars = "".toCharArray();
        int i = 0;
        do
        {
            int key;
            switch (i % 5)
            {
                case 0:
                    key = 37;
                    break;
                case 1:
                    key = 33;
                    break;
                case 2:
                    key = 54;
                    break;
                case 3:
                    key = 96;
                    break;
                default:
                    key = 53;
                    break;
            }
            chars[i] = (char) (key ^ chars[i]);
            i++;
        } while (chars.length > i);
        d = new String(chars).intern();
    }

    public ax(com.a.a.a.d.t constructorFactory, com.a.a.a.w namingPolicy, com.a.a.a.d.ag excluder)
    {
        a_3 = constructorFactory;
        b = namingPolicy;
        c = excluder;
    }

    private List<String> a(Field field)
    {
        com.a.a.a.w namingPolicy = b;
        com.a.a.a.b.d serializedName = field.getAnnotation(com.a.a.a.b.d.class);
        List<String> linkedlist = new LinkedList<String>();
        if(serializedName == null)
        {
            linkedlist.add(namingPolicy.a(field));
        } else
        {
            linkedlist.add(serializedName.a());
            String[] alternates = serializedName.b();
            for(int i = 0; i < alternates.length; i++)
            {
                linkedlist.add(alternates[i]);
            }

        }
        return linkedlist;
    }
    
    private Map<String, ba> a(com.a.a.a.x gson, com.a.a.a.a.a<?> type, Class<?> raw) {
            Map<String, ba> map;
            boolean serialize;
            boolean deserialize;
            map = new LinkedHashMap<String, ba>();

            if (raw.isInterface()) {
                    return map;
            }

            Type declaredType = type.b();

            while (raw != Object.class) {
                    Field[] fields = raw.getDeclaredFields();
                    Field[] fieldArray = fields;
                    int fieldCount = fields.length;
                    int localSkipSerialize = 0;
                    while(localSkipSerialize < fieldCount) {
                            Field field = fieldArray[localSkipSerialize];
                            serialize = a(field, true);
                            deserialize = a(field, false);
                            if ((serialize || deserialize)) {
                                    field.setAccessible(true);
                                    Type fieldType = com.a.a.a.d.p.a(type.b(), raw, field.getGenericType());
                                    List<String> fieldNames = a(field);
                                    int nameIndex = 0;

                                    ba previous = null;
                                    while (nameIndex < fieldNames.size()) {
                                            String name = fieldNames.get(nameIndex);
                                            if (nameIndex != 0) {
                                                    serialize = false;
                                            }

                                            final Boolean flag = Boolean.valueOf(serialize);
                                            com.a.a.a.a.a fieldToken = com.a.a.a.a.a.a(fieldType);
                                            ba boundField = new ay(
                                                            this
                                                            , name
                                                            , flag
                                                            , deserialize
                                                            , gson
                                                            , field
                                                            , fieldToken
                                                            , com.a.a.a.d.h.a((Type) fieldToken.a()));
                                            ba replaced = map.put(name
                                                            , boundField);
                                            // remember the first bound field that a name replaced
                                            if (previous == null) {
                                                    previous = replaced;
                                            }
                                            nameIndex++;
                                    }

                                    if (previous != null) {
                                            throw new IllegalArgumentException(declaredType
                                                            + d 
                                                            + previous.g);
                                    }
                            }
                            localSkipSerialize++;
                    }
                    type = com.a.a.a.a.a.a(com.a.a.a.d.p.a(type.b(), raw, raw
                                    .getGenericSuperclass()));
                    raw = type.a();
            }
            return map;
    }

    private boolean a(Field field, boolean serialize)
    {
        com.a.a.a.d.ag excluder = c;
        return !excluder.a(field.getType(), serialize) && !excluder.a(field, serialize);
    }

    @Override
    public final <T> com.a.a.a.m<T> a(com.a.a.a.x gson, com.a.a.a.a.a<T> type)
    {
        Class<? super T> raw = type.a();
        if(!Object.class.isAssignableFrom(raw))
        {
            return null;
        } else
        {
            com.a.a.a.d.g ctor = a_3.a(type);
            return new az<T>(ctor, a(gson, type, raw), (byte)0);
        }
    }
}
