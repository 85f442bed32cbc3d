/*
 * Reads and writes attribute values on JAXB-generated beans by property name, using Spring
 * BeanWrapper for the actual get and set. Names are first normalized by nameToIdentifier, and the
 * two-argument form also matches XmlElement/XmlElementRef names and pluralizes collection fields.
 * When the target property is declared as JAXBElement, a raw value is wrapped by reflectively
 * calling a create<ParentSimpleName><AttributeName> method on the ObjectFactory found in the
 * parent's package. The parent's own class is tried first, then its direct superclass. Enum values
 * are converted to and from strings through the two injected converters, which have to be set
 * before enum values pass through.
 */
package net.sf.norteto.data.transformer;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.Collection;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;

import net.sf.norteto.core.ObjectClassHelper;
import net.sf.norteto.core.UnexpectedException;
import net.sf.norteto.data.transformer.spring.JaxbEnumToStringConverter;
import net.sf.norteto.data.transformer.spring.StringToJaxbEnumConverterFactory;

import org.apache.cxf.jaxb.JAXBUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.core.convert.converter.Converter;

/**
 * frequently parameters are traversed by beanutils and the bean name is definitely not correct
 * so need to ensure to get the actual bean name.
 */
public class JaxbMapper implements ObjectTypeMapper {

	/**
	 * Appended to the parent object's package name to locate the factory, e.g. a parent in package
	 * a.b gives the class name "a.b.ObjectFactory".
	 */
	public static final String OBJECT_FACTORY_CLASS_NAME = "ObjectFactory";

	/**
	 * Prefix of the factory method names searched for, e.g. parent class Order with attribute
	 * "lineItem" gives "createOrderLineItem".
	 */
	public static final String CREATE_METHOD_NAME = "create";
	
	/**
	 * Turns enum values read in getSourceAttribute into strings; without it, reading any enum
	 * property fails.
	 */
	private JaxbEnumToStringConverter jaxbEnumToStringConverter;

	/**
	 * Supplies string-to-enum converters for enum properties and enum factory parameters.
	 */
	private StringToJaxbEnumConverterFactory stringToJaxbEnumConverterFactory;

	/*
	 * (non-Javadoc)
	 * @see net.sf.norteto.data.transformer.ObjectTypeMapper#assignAttributeToObject(java.lang.Object, java.lang.Object, java.lang.String)
	 */
	@Override
	public void assignAttributeToObject(Object attributeObject, Object parentObject, String attributeName) {
		
		// A null value leaves the property untouched, so this method never sets a property to
		// null.
		if (attributeObject == null) {
			return;
		}
		
		// The same normalized name is used for the type check, the factory method search and the
		// final BeanWrapper set, so all three refer to one property.
		attributeName = nameToIdentifier(attributeName);
		// Only raw values are wrapped; a value that is already a JAXBElement falls to the else
		// branch, where it passes through unchanged because its declared type is not an enum.
		if (isJAXBElement(parentObject, attributeName)
				&&(!(attributeObject instanceof JAXBElement))) {
			// The factory is located from the parent's package on every call; nothing is cached
			// between calls.
			Object objectFactory = createObjectFactoryFromParentObject(parentObject);
			// instantiate using createMethod
			
			// assign
			attributeObject = invokeObjectFactoryCreateMethod(attributeObject,parentObject, attributeName,
					objectFactory);
		}
		else {
			// For plain properties, the declared type decides whether a String or Boolean value is
			// turned into an enum constant.
			Class<? extends Enum> attributeTypeClass = ObjectClassHelper.getAttributeTypeByName(parentObject, attributeName);
			attributeObject = convertValueToEnum(attributeObject, attributeTypeClass);
		}

		BeanWrapper parentObjectBeanWrapper = new BeanWrapperImpl(parentObject);
		parentObjectBeanWrapper.setPropertyValue(attributeName, attributeObject);
	}

	/**
	 * Only a String or a Boolean bound for an enum type is converted; any other value, or a null
	 * type, is returned as is. A Boolean true becomes "Y" and false becomes "N" before conversion,
	 * so the enum needs constants that those strings map to.
	 */
	private Object convertValueToEnum(Object attributeObject, Class<? extends Enum> attributeTypeClass) {
		if (attributeTypeClass != null && attributeTypeClass.isEnum() && attributeObject instanceof String) {

			// convert old api strings to enums
			Converter<String, ?> converter = stringToJaxbEnumConverterFactory.getConverter(attributeTypeClass);
			return converter.convert((String) attributeObject);
		}
		
		if (attributeTypeClass != null && attributeTypeClass.isEnum() && attributeObject instanceof Boolean) {

			// convert booleans to Y/N enums
			Converter<String, ?> converter = stringToJaxbEnumConverterFactory.getConverter(attributeTypeClass);
			return converter.convert(((Boolean) attributeObject).booleanValue()?"Y":"N");
		}
		
		return attributeObject;
	}

	/**
	 * Coerces the value to the create method's first parameter type and invokes the method,
	 * returning the JAXBElement that the factory builds. Reflection errors, bad arguments and
	 * failed casts are all rethrown as UnexpectedException naming the attribute.
	 */
	private Object invokeObjectFactoryCreateMethod(Object attributeObject, Object parentObject, String attributeName,
			Object objectFactory) {
		// invoke
		attributeName = nameToIdentifier(attributeName);
		// The method and its parameter type come from the same name search, so the coercion below
		// targets exactly the method that gets invoked.
		Method method = findObjectFactoryCreateMethod(objectFactory, attributeName, parentObject);
		try {
			Class<? extends Enum> paramType = (Class<? extends Enum>) findObjectFactoryCreateMethodParamType(objectFactory,
					attributeName, parentObject);

			// now determine if we need to convert the attribute from string to enum
			if (paramType.isEnum() && attributeObject instanceof String) {
				attributeObject = convertValueToEnum(attributeObject, paramType);
			}
			// For String parameters, any value, including numbers and booleans, is passed as its
			// text.
			if (String.class.equals(paramType)) {
					attributeObject = String.valueOf(attributeObject);
			}
			// Integer 42 becomes "42" and then 42L. A value such as "4.5" makes Long.valueOf throw
			// NumberFormatException, which is an IllegalArgumentException and ends up as the
			// UnexpectedException below.
			if (Long.class.equals(paramType)) {
				// A String or whole-number value is read through its text form.
				attributeObject = Long.valueOf(String.valueOf(attributeObject));
			}
			

			// Class.cast throws ClassCastException when the coerced value still does not fit the
			// parameter type; that case is reported with its own message below.
			return method.invoke(objectFactory, paramType.cast(attributeObject));
		} catch (IllegalAccessException e) {
			throw new UnexpectedException(String.format(
					"Unable to invoke create method for JAXBElement for attribute %s", attributeName), e);
		} catch (InvocationTargetException e) {
			throw new UnexpectedException(String.format(
					"Unable to invoke create method for JAXBElement for attribute %s", attributeName), e);
		} catch (IllegalArgumentException e) {
			throw new UnexpectedException(String.format(
					"Unable to invoke create method for JAXBElement for attribute %s", attributeName), e);
		} catch (ClassCastException e) {
			throw new UnexpectedException(String.format(
					"Unable to cast attribute %s to required parameter type", attributeName), e);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see net.sf.norteto.data.transformer.ObjectTypeMapper#instantiateObjectFromAttributeName(java.lang.Object, java.lang.String)
	 */
	@Override
	public Object instantiateObjectFromAttributeName(Object parentObject, String attributeName) {
		// Creates an empty instance of the type the attribute holds. For a JAXBElement property
		// this is the wrapped value type, taken from the factory method's parameter; otherwise it
		// is the bean property type. The object is built by class name.
		attributeName = nameToIdentifier(attributeName);
		Class<?> attributeValueType;
		if (isJAXBElement(parentObject, attributeName)) {
			Object objectFactory = createObjectFactoryFromParentObject(parentObject);
			attributeValueType =  findObjectFactoryCreateMethodParamType(objectFactory, attributeName, parentObject);
		} else {
			attributeValueType = new BeanWrapperImpl(parentObject).getPropertyType(attributeName);
		}
		return ObjectClassHelper.createObjectFromClassName(attributeValueType.getName());
		
	}

	/**
	 * Builds "<parent package>.ObjectFactory" and instantiates it by name, so the parent's package
	 * has to contain that class.
	 */
	public Object createObjectFactoryFromParentObject(Object parentObject) {
		String parentObjectPackage = parentObject.getClass().getPackage().getName();
		String objectFactoryClassName = parentObjectPackage + "." + OBJECT_FACTORY_CLASS_NAME;
		return ObjectClassHelper.createObjectFromClassName(objectFactoryClassName);
	}

	/**
	 * Takes parameter index 0, so the found create method must declare at least one parameter.
	 */
	private Class<?> findObjectFactoryCreateMethodParamType(Object objectFactory, String attributeName,
			Object parentObject) {
		Method method = findObjectFactoryCreateMethod(objectFactory, attributeName, parentObject);
		Class<?>[] classTypes = method.getParameterTypes();
		return classTypes[0];
	}

	/**
	 * The first character is upper-cased to form the method suffix, e.g. "lineItem" gives
	 * "LineItem".
	 */
	private Method findObjectFactoryCreateMethod(Object objectFactory, String attributeName, Object parentObject) {
		attributeName = nameToIdentifier(attributeName);
		char[] stringArray = attributeName.toCharArray();
		stringArray[0] = Character.toUpperCase(stringArray[0]);
		String capitalizedAttributeName = new String(stringArray);
		Method[] methods = objectFactory.getClass().getMethods();
		
		// check using parent class first
		Method parentObjectCreateMethod = findObjectFactoryCreateMethod(parentObject.getClass(), methods,
				capitalizedAttributeName);
		// A method named after the parent's own simple name takes precedence.
		if (parentObjectCreateMethod != null) {
			return parentObjectCreateMethod;
		}
		
		// then check using the parent's super class
		Method parentSuperClassObjectCreateMethod = findObjectFactoryCreateMethod(parentObject.getClass().getSuperclass(), methods,
				capitalizedAttributeName);
		// Only the direct superclass is tried; when neither class name yields a method, the lookup
		// fails with UnexpectedException.
		if (parentSuperClassObjectCreateMethod != null) {
			return parentSuperClassObjectCreateMethod;
		}
		
		throw new UnexpectedException(String.format("Unable to find create method on ObjectFactory for attribute %s",
				attributeName));

	}

	/**
	 * Matches on exact name only. If the factory has overloads of that name, the first one in the
	 * getMethods array wins.
	 */
	private Method findObjectFactoryCreateMethod(Class<?> parentObject, Method[] createFactoryMethods,
			String capitalizedAttributeName) {
		String createMethodName = CREATE_METHOD_NAME + parentObject.getSimpleName() + capitalizedAttributeName;
		for (Method method : createFactoryMethods) {
			if (method.getName().equals(createMethodName)) {
				return method;
			}
		}
		return null;
	}

	
	/* (non-Javadoc)
	 * @see net.sf.norteto.data.transformer.ObjectTypeMapper#getSourceAttribute(java.lang.Object, java.lang.String)
	 */
	@Override
	public Object getSourceAttribute(Object input, String sourceAttributeName) throws AttributeNotFoundException {
		// Resolves the name against the input's annotated fields, then reads it. A JAXBElement
		// property that is missing or holds null raises AttributeNotFoundException, while a plain
		// property that is null is returned as null.
		sourceAttributeName = nameToIdentifier(sourceAttributeName, input);
		Object value = getProperty(input, sourceAttributeName);
		if (isJAXBElement(input, sourceAttributeName)) {
			if (value == null || ((JAXBElement) value).getValue() == null) {
				throw new AttributeNotFoundException(String.format(
						"Attribute: %s not found and is a nillable JAXBElement.", sourceAttributeName));
			} else {
				value = ((JAXBElement) value).getValue();
			}
		}
		// Enum values leave this method as strings, the reverse of the conversion done on
		// assignment.
		if (value instanceof Enum) {
			value = jaxbEnumToStringConverter.convert((Enum<?>) value);
		}
		return value;
	}

	@Override
	public Object getAttributeFromObject(Object input, String sourceAttributeName) throws AttributeNotFoundException {
		// Uses the same name resolution as getSourceAttribute but returns the raw value, leaving
		// JAXBElement wrappers and enums as they are.
		sourceAttributeName = nameToIdentifier(sourceAttributeName, input);
		return getProperty(input, sourceAttributeName);
	}

	@Override
	public Class<?> getParameterizedCollectionTypeFromObject(Object input, String sourceAttributeName)
			throws AttributeNotFoundException {
		sourceAttributeName = nameToIdentifier(sourceAttributeName, input);
		try {
			// getDeclaredField sees only fields declared on the input's own class, so an inherited
			// field ends in UnexpectedException.
			Field listField = input.getClass().getDeclaredField(sourceAttributeName);
			Object listFieldGenericType = listField.getGenericType();
			// A raw, non-generic field type gives null; e.g. a List<Item> field returns
			// Item.class.
			if (!(listFieldGenericType instanceof ParameterizedType)) {
				return null;
			}
			ParameterizedType listType = (ParameterizedType) listFieldGenericType;
			return (Class<?>) listType.getActualTypeArguments()[0];
		} catch (NoSuchFieldException e) {
			throw new UnexpectedException(String.format(
					"Unable to determine list type for attribute %s", sourceAttributeName));
		}
	}

	public boolean isJAXBElement(Object owningObject, String attributeName) {
		attributeName = nameToIdentifier(attributeName);
		Class<?> attributeTypeClass = ObjectClassHelper.getAttributeTypeByName(owningObject, attributeName);
		// True only when the declared attribute type is exactly JAXBElement.
		return JAXBElement.class.equals(attributeTypeClass);
	}

	/* (non-Javadoc)
	 * @see net.sf.norteto.data.transformer.ObjectTypeMapper#formatPackageName(java.lang.String)
	 */
	@Override
	public String formatPackageName(String targetNamespace) {
		// Uses CXF's standard namespace-URI-to-package mapping.
		return JAXBUtils.namespaceURIToPackage(targetNamespace);
	}

	/**
	 * Turns the name into a class-style identifier, then lowers its first character to match bean
	 * property naming, e.g. "LineItem" becomes "lineItem".
	 */
	public String nameToIdentifier(String name) {
		name = net.sf.norteto.core.JAXBUtils.nameToIdentifier(name, net.sf.norteto.core.JAXBUtils.IdentifierType.CLASS);
		// convert to lowercase first char
		char[] stringArray = name.toCharArray();
		stringArray[0] = Character.toLowerCase(stringArray[0]);
		return new String(stringArray);
	}

	/**
	 * Find the xml annotation type from the field name.  If there is more than one map case of properties
	 * then this method will find the first match.  Not usable for relationship to read the contained instances.
	 */
	public Class determineModelTypeFromTarget(String name, Object owningObject) {
		nameToIdentifier(name);
		// Compares the name as passed against annotation names, checking XmlElementRef before
		// XmlElement for each field, and returns that annotation's type attribute from the first
		// match.
		Field[] fields = owningObject.getClass().getDeclaredFields();
		if (fields == null) {
			throw new UnexpectedException("No fields for: " + owningObject.getClass());
		}
		
		for (Field field : fields) {
			
			// check list type
			XmlElementRef annotation = field.getAnnotation(XmlElementRef.class);
			if (annotation != null && name.equals(annotation.name())) {
				return annotation.type();
			}
			
			// check for basic attributes
			XmlElement xmlAnnotation = field.getAnnotation(XmlElement.class);
			if (xmlAnnotation != null && name.equals(xmlAnnotation.name())) {
				// just return the type
				return xmlAnnotation.type();
			}
		}
		return null;
	}

	/**
	 * Returns null for a null name. Otherwise the name is normalized and compared as passed
	 * against the XmlElementRef/XmlElement names of declared fields. When the matched field is a
	 * Collection, an "s" is appended unless one is already there: element "item" on a List field
	 * gives "items", while "address" stays "address". Without a match, the normalized name is
	 * returned.
	 */
	public String nameToIdentifier(String name, Object owningObject) {
		if (name == null) {
			return null;
		}
		String correctedName = nameToIdentifier(name);
		Field[] fields = owningObject.getClass().getDeclaredFields();
		if (fields == null) {
			return correctedName;
		}
		
		for (Field field : fields) {
			
			// check list type
			XmlElementRef annotation = field.getAnnotation(XmlElementRef.class);
			if (annotation != null && name.equals(annotation.name())) {
				if (Collection.class.isAssignableFrom(field.getType()) && !correctedName.endsWith("s")) {
					correctedName += "s";
				}
				return correctedName;
			}
			
			// check for basic attributes
			XmlElement xmlAnnotation = field.getAnnotation(XmlElement.class);
			if (xmlAnnotation != null && name.equals(xmlAnnotation.name())) {
				if (Collection.class.isAssignableFrom(field.getType()) && !correctedName.endsWith("s")) {
					correctedName += "s";
				}
				return correctedName;
			}
		}
		return correctedName;
	}

	private boolean isAllUpperCase(String toCheck) {
		for (char c : toCheck.toCharArray()) {
			if (Character.isLowerCase(c)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * A JAXBElement input is unwrapped first, so properties of the wrapped value can be read
	 * directly.
	 */
	private Object getProperty(Object input, String sourceAttributeName) {
		if (input instanceof JAXBElement) {
			input = ((JAXBElement) input).getValue();
		}
		return new BeanWrapperImpl(input).getPropertyValue(sourceAttributeName);
	}

	public void setStringToJaxbEnumConverterFactory(StringToJaxbEnumConverterFactory stringToJaxbEnumConverterFactory) {
		this.stringToJaxbEnumConverterFactory = stringToJaxbEnumConverterFactory;
	}

	public void setJaxbEnumToStringConverter(JaxbEnumToStringConverter jaxbEnumToStringConverter) {
		this.jaxbEnumToStringConverter = jaxbEnumToStringConverter;
	}



}
