package net.sf.norteto.data.transformer.spring;

import java.lang.reflect.Method;

import net.sf.norteto.core.UnexpectedException;

import org.springframework.core.convert.converter.Converter;

/**
 * Converts a JAXB enum to its XML value, or an enum without one to its constant name.
 */
public class JaxbEnumToStringConverter implements Converter<Enum<?>, String> {

    @Override
    public String convert(Enum<?> source) {
        Method valueMethod;
        try {
            // getMethod sees only public methods, so a non-public value method falls back to the
            // constant name.
            valueMethod = source.getDeclaringClass().getMethod("value");
        } catch (NoSuchMethodException e) {
            return source.name();
        }
        try {
            // String.valueOf turns a null return value into the text "null".
            return String.valueOf(valueMethod.invoke(source));
        } catch (Exception e) {
            throw new UnexpectedException(String.format("Unable to convert enum %s to a string", source), e);
        }
    }
}
