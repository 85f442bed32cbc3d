/*
 * For each enum type, returns a converter that looks for a public static fromValue(String) on
 * every call and falls back to Enum.valueOf when the type has none.
 */
package net.sf.norteto.data.transformer.spring;

import java.lang.reflect.Method;

import net.sf.norteto.core.UnexpectedException;

import org.springframework.core.convert.converter.Converter;
import org.springframework.core.convert.converter.ConverterFactory;

/**
 * Converts a string to the requested enum: through its fromValue method (JAXB enums), else by
 * constant name.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class StringToJaxbEnumConverterFactory implements ConverterFactory<String, Enum> {

    @Override
    public <T extends Enum> Converter<String, T> getConverter(final Class<T> targetType) {
        return new Converter<String, T>() {

            @Override
            public T convert(String source) {
                Method fromValue;
                try {
                    // getMethod finds only public methods, so a non-public fromValue leads to the
                    // fallback by constant name.
                    fromValue = targetType.getMethod("fromValue", String.class);
                } catch (NoSuchMethodException e) {
                    // A string that matches no constant raises IllegalArgumentException from
                    // Enum.valueOf, unwrapped.
                    return (T) Enum.valueOf(targetType, source);
                }
                try {
                    // A null receiver suits a static method; an exception thrown by fromValue
                    // arrives inside InvocationTargetException and is wrapped again below.
                    return (T) fromValue.invoke(null, source);
                } catch (Exception e) {
                    throw new UnexpectedException(String.format("Unable to convert %s to enum %s", source,
                            targetType.getName()), e);
                }
            }
        };
    }
}
