/*
 * Builds, for a requested type, an ordered map from name to ay field binding and passes it with a
 * constructor from constructorFactory to a new az. The private map builder walks the declared
 * fields of the class and each superclass up to Object. It asks the excluder about each field once
 * per direction and names the field from the b.d annotation or from namingPolicy. Only a field's
 * first name is marked for serialization, and any name bound twice aborts with an
 * IllegalArgumentException.
 */
package com.a.a.a.d.a;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class ax implements com.a.a.a.n
{
    /**
     * Package-visible because ay reads it when it resolves a b.c annotation.
     */
    final com.a.a.a.d.t constructorFactory;
    private final com.a.a.a.w namingPolicy;
    private final com.a.a.a.d.ag excluder;
    /**
     * Text placed between the requested type and the clashing name in the duplicate-name error.
     */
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
        this.constructorFactory = constructorFactory;
        this.namingPolicy = namingPolicy;
        this.excluder = excluder;
    }

    /**
     * The annotation's a() value comes first, then its b() alternates in order; without the
     * annotation the list holds the single namingPolicy name, so it is never empty.
     */
    private List<String> a(Field field)
    {
        com.a.a.a.b.d serializedName = field.getAnnotation(com.a.a.a.b.d.class);
        List<String> names = new LinkedList<String>();
        if(serializedName == null)
        {
            names.add(namingPolicy.a(field));
        } else
        {
            names.add(serializedName.a());
            String[] alternates = serializedName.b();
            for(int i = 0; i < alternates.length; i++)
            {
                names.add(alternates[i]);
            }

        }
        return names;
    }
    
    /**
     * Insertion order puts the requested class's fields before its superclasses' fields; an
     * interface gets an empty map.
     */
    private Map<String, ba> a(com.a.a.a.x gson, com.a.a.a.a.a<?> type, Class<?> raw) {
            Map<String, ba> map;
            boolean serialize;
            boolean deserialize;
            map = new LinkedHashMap<String, ba>();

            if (raw.isInterface()) {
                    return map;
            }

            // Captured before the walk reassigns type, so the error names the type originally
            // requested.
            Type declaredType = type.b();

            while (raw != Object.class) {
                    Field[] fields = raw.getDeclaredFields();
                    int fieldCount = fields.length;
                    int fieldIndex = 0;
                    while(fieldIndex < fieldCount) {
                            Field field = fields[fieldIndex];
                            // A field is bound if either direction allows it; serialize is
                            // recomputed for each field, so clearing it for alternate names below
                            // does not carry over to the next field.
                            serialize = a(field, true);
                            deserialize = a(field, false);
                            if ((serialize || deserialize)) {
                                    // Lets ay get and set private fields by reflection.
                                    field.setAccessible(true);
                                    Type fieldType = com.a.a.a.d.p.a(type.b(), raw, field.getGenericType());
                                    List<String> fieldNames = a(field);
                                    int nameIndex = 0;

                                    ba previous = null;
                                    while (nameIndex < fieldNames.size()) {
                                            String name = fieldNames.get(nameIndex);
                                            // For names [n, m], n keeps the serialize flag
                                            // computed above and m is bound with false.
                                            if (nameIndex != 0) {
                                                    serialize = false;
                                            }

                                            com.a.a.a.a.a fieldToken = com.a.a.a.a.a.a(fieldType);
                                            // The last argument becomes ay's skipNull flag.
                                            ba boundField = new ay(
                                                            this
                                                            , name
                                                            , serialize
                                                            , deserialize
                                                            , gson
                                                            , field
                                                            , fieldToken
                                                            , com.a.a.a.d.h.a(fieldToken.a()));
                                            ba replaced = map.put(name
                                                            , boundField);
                                            // remember the first bound field that a name replaced
                                            if (previous == null) {
                                                    previous = replaced;
                                            }
                                            nameIndex++;
                                    }

                                    // If B extends A and both declare x, B's x is stored first,
                                    // A's x then replaces it, and this throws reporting x; an
                                    // alternate equal to its own primary name throws the same way.
                                    if (previous != null) {
                                            throw new IllegalArgumentException(declaredType
                                                            + d 
                                                            + previous.name);
                                    }
                            }
                            fieldIndex++;
                    }
                    // Steps up one class: the generic superclass, passed through com.a.a.a.d.p.a
                    // with the current type and class, becomes the new token, and raw becomes its
                    // raw class.
                    type = com.a.a.a.a.a.a(com.a.a.a.d.p.a(type.b(), raw, raw
                                    .getGenericSuperclass()));
                    raw = type.a();
            }
            return map;
    }

    private boolean a(Field field, boolean serialize)
    {
        return !excluder.a(field.getType(), serialize) && !excluder.a(field, serialize);
    }

    /**
     * Primitive classes such as int.class fail this check and get null; every other type gets a
     * freshly built field map on each call.
     */
    @Override
    public final <T> com.a.a.a.m<T> a(com.a.a.a.x gson, com.a.a.a.a.a<T> type)
    {
        Class<? super T> raw = type.a();
        if(!Object.class.isAssignableFrom(raw))
        {
            return null;
        } else
        {
            com.a.a.a.d.g ctor = constructorFactory.a(type);
            return new az<T>(ctor, a(gson, type, raw));
        }
    }
}
