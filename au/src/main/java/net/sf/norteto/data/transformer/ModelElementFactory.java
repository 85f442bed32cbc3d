/*
 * Base for factories that build mappers from a parsed UML model. A transformer element's
 * associations are filtered by stereotype and direction to find its source and destination
 * elements, its pre/post processors and its child mappers. Subclasses supply
 * createModelElementMapper, mapper beans are looked up by name through the injected
 * MapperBeanFactory, and the ObjectTypeMapper is kept for subclasses. The left and right
 * stereotypes swap roles with DIRECTION_TYPE: for leftToRight, left associations are sources and
 * right ones destinations, and rightToLeft reverses this.
 */
package net.sf.norteto.data.transformer;

import au.com.sparxsystems.Association;
import au.com.sparxsystems.AssociationProperties;
import au.com.sparxsystems.Attribute;
import au.com.sparxsystems.Element;

import java.util.ArrayList;
import java.util.List;

import net.sf.norteto.data.transformer.TransformerFactory.DIRECTION_TYPE;
import net.sf.jcc.model.parser.UnexpectedException;
import net.sf.jcc.model.parser.uml2.ElementStore;
import net.sf.jcc.model.parser.uml2.ModelElement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;

public abstract class ModelElementFactory<T, U> {
	
	public static final String IMPLEMENTATION_TAG = "implementation";

	public static final String RIGHT_STEREOTYPE_PROPERTY = "right";

	public static final String LEFT_STEREOTYPE_PROPERTY = "left";

	/**
	 * Only associations whose direction property equals this text are turned into mappers in
	 * retrieveFromAssociations.
	 */
	public static final String SOURCE_DESTINATION_DIRECTION_PROPERTY = "Source -> Destination";

	public static final String POST_PROCESSING_STEREOTYPE_PROPERTY = "postProcessor";

	public static final String PRE_PROCESSING_STEREOTYPE_PROPERTY = "preProcessor";
	/**
	 * Stereotype used for ordinary child mappers; associations whose stereotype is null are
	 * treated as carrying this value.
	 */
	public static final String DESCENDANT_STEREOTYPE_PROPERTY = "..ll..ll";
	
	protected ObjectTypeMapper objectTypeMapper;
	
	protected Logger log = LoggerFactory.getLogger(ModelElementFactory.class);
	
	/**
	 * Element extensions give their properties' stereotype and Attribute extensions give their
	 * stereotype object's value; a null element, a null extension or any other extension type
	 * gives null.
	 */
	protected String getModelElementStereotype(ModelElement destinationMapper) {
		if (destinationMapper == null || destinationMapper.getExtension()==null) {
			return null;
		}
		
		Object extension = destinationMapper.getExtension();
		if (extension instanceof Element) {
			return ((Element) extension).getProperties().getStereotype();
		} else if (extension instanceof Attribute) {
			return ((Attribute) extension).getStereotype().getStereotype();
		}
		return null;
	}
	
	protected abstract ModelElementMapper<T, U> createModelElementMapper(String mapperGuid, ElementStore store, DIRECTION_TYPE direction);

	protected List<ModelElement> retrieveSourceFromAssociations(ModelElement transformerModelElement,
			DIRECTION_TYPE direction, ElementStore store) {
		return retrieveModelElementFromAssociations(true, transformerModelElement, direction, store);
	}
	
	protected List<ModelElement> retrieveDestinationFromAssociations(ModelElement transformerModelElement,
			DIRECTION_TYPE direction, ElementStore store) {
		return retrieveModelElementFromAssociations(false, transformerModelElement, direction, store);
	}
	
	/**
	 * A missing association list gives an empty list here, not an error. Associations without
	 * properties have a null stereotype and never match, and a direction other than the two
	 * handled values also yields an empty list.
	 */
	protected List<ModelElement> retrieveModelElementFromAssociations(boolean isSourceAssociations, ModelElement transformerModelElement,
			DIRECTION_TYPE direction, ElementStore store) {
		
		List<Association> associations = transformerModelElement.getAssociations();
		List<ModelElement> elements = new ArrayList<ModelElement>();
		if (associations == null) {
			return elements;
		}

		for (Association association: associations) {
			String stereotype = association.getProperties()==null?null:association.getProperties().getStereotype();
			
			if (DIRECTION_TYPE.leftToRight.equals(direction)) {
				if (isSourceAssociations && LEFT_STEREOTYPE_PROPERTY.equals(stereotype)) {
					elements.add(retrieveAttributeFromAssociation(association, store));
				}
				else if (!isSourceAssociations && RIGHT_STEREOTYPE_PROPERTY.equals(stereotype)) {
					elements.add(retrieveAttributeFromAssociation(association, store));
				}
			}
			else if (DIRECTION_TYPE.rightToLeft.equals(direction)) {
				if (isSourceAssociations && RIGHT_STEREOTYPE_PROPERTY.equals(stereotype)) {
					elements.add(retrieveAttributeFromAssociation(association, store));
				}
				else if (!isSourceAssociations && LEFT_STEREOTYPE_PROPERTY.equals(stereotype)) {
					elements.add(retrieveAttributeFromAssociation(association, store));
				}
			}
		}
		return elements;
	}

	/**
	 * The target attribute id wins when present; otherwise the target class id is used.
	 */
	protected ModelElement retrieveAttributeFromAssociation(Association association, ElementStore store) {
		if (association.getTargetAttributeId()!=null) {
			return store.get(association.getTargetAttributeId());
		}
		else {
			return store.get(association.getTargetClassId());
		}
	}
	
	protected List<Mapper> retrievePreProcessorFromAssociations(
			ModelElement modelElement, ElementStore store, DIRECTION_TYPE direction) {
		// The cast holds because the shared helper fills the list with ModelElementMapper
		// instances built by the subclass.
		return (List<Mapper>) retrieveFromAssociations(modelElement, store, direction, PRE_PROCESSING_STEREOTYPE_PROPERTY);
	}
	
	protected List<Mapper> retrievePostProcessorFromAssociations(
			ModelElement modelElement, ElementStore store, DIRECTION_TYPE direction) {
		return (List<Mapper>) retrieveFromAssociations(modelElement, store, direction, POST_PROCESSING_STEREOTYPE_PROPERTY);
	}
	
	protected List<Mapper> retrieveMappersFromAssociations(ModelElement transformerModelElement,
			ElementStore store, DIRECTION_TYPE direction) {
		return (List<Mapper>) retrieveFromAssociations(transformerModelElement, store, direction, DESCENDANT_STEREOTYPE_PROPERTY);
	}
	
	/**
	 * Unlike retrieveModelElementFromAssociations, a missing association list is an error here. An
	 * association is selected only when its direction is SOURCE_DESTINATION_DIRECTION_PROPERTY, it
	 * is not navigable and its stereotype equals the requested one. The direction argument is only
	 * passed on to createModelElementMapper.
	 */
	private List<?> retrieveFromAssociations(ModelElement transformerModelElement,
			ElementStore store, DIRECTION_TYPE direction, String stereotype) {
		List<Association> associations = transformerModelElement.getAssociations();
		if (associations == null) {
			throw new UnexpectedException(String.format("Unable to perform transformation for transformer %s . No associated mappers found.",
			transformerModelElement.getGuid()));
		}
		List<ModelElementMapper> modelElementMappers = new ArrayList<ModelElementMapper>();
		ModelElementMapper modelElementMapper;
		for (Association association: associations) {
			
			AssociationProperties associationProperties = association.getProperties();
			if (associationProperties==null) {
				// Associations without properties are skipped instead of failing the whole lookup.
				continue;
			}
			String associationStereotype = associationProperties.getStereotype();
			// treat null stereotypes as normal mappers
			associationStereotype = associationStereotype==null?DESCENDANT_STEREOTYPE_PROPERTY:associationStereotype;

			String mapperDirection = associationProperties.getDirection();
			// A missing direction fails the whole lookup, even for associations that would not
			// otherwise be selected.
			if (mapperDirection == null) {
				throw new UnexpectedException(String.format("Unable to perform transformation for transformer %s . No direction found.",
						association.getIdref()));
			}

			if (SOURCE_DESTINATION_DIRECTION_PROPERTY.equals(mapperDirection) 
				&& !association.isIsNavigable() && associationStereotype.equals(stereotype)) {
				// found a destination mapper 
				String destinationMapperId = association.getTargetClassId();
				modelElementMapper = createModelElementMapper(destinationMapperId, store, direction);
				// Each created mapper receives the same store, so it can resolve the elements it
				// refers to.
				modelElementMapper.setStore(store);
				modelElementMappers.add(modelElementMapper);
			}
		}
		return modelElementMappers;
	}
	
	@SuppressWarnings("unchecked")
	protected Mapper<T, U> getRegisteredMapper(String mapperName) {
		
		try {
			// Needs setMapperBeanFactory to have been called; a missing bean definition propagates
			// unchanged to the caller.
			return mapperBeanFactory.createMapper(mapperName);
		} catch (NoSuchBeanDefinitionException e) {
			throw e;
		}
	}
	
	protected ModelElementMapper<T, U> getModelElementMapper(String mapperName) {
		Object mapper = getRegisteredMapper(mapperName);
		// Beans of any other Mapper type are rejected with UnexpectedException naming the mapper.
		if (mapper instanceof ModelElementMapper) {
			return (ModelElementMapper<T, U>) mapper;
		}
		throw new UnexpectedException(String.format("Expected a ModelElementMapper type for mapperName: %s", mapperName));
	}
	
	protected String findAssociationStereotype(Association association) {
		AssociationProperties properties = association.getProperties();
		// Null properties give a null stereotype instead of an exception.
		return properties==null?null:properties.getStereotype();
		
	}

	private MapperBeanFactory<T, U> mapperBeanFactory;

	public void setMapperBeanFactory(MapperBeanFactory<T, U> mapperBeanFactory) {
		this.mapperBeanFactory = mapperBeanFactory;
	}
	
	public void setObjectTypeMapper(ObjectTypeMapper objectTypeMapper) {
		this.objectTypeMapper = objectTypeMapper;
	}
}
