/*
 * Checks type equality and subtyping by unwrapping both KotlinTypes and handing them to
 * AbstractTypeChecker with a new ClassicTypeCheckerContext per call, and converts older type
 * representations into newer ones. transformToNewType on a simple type rewrites three cases:
 * captured, integer-literal and nullable intersection types. It returns any other type as the same
 * instance. The overload for unwrapped types applies this to each bound of a flexible type and
 * rebuilds the pair only when a bound changed, and both results inherit enhancement from the
 * input.
 */
package kotlin.reflect.jvm.internal.impl.types.checker

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorImpl
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerValueTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeChecker
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.inheritEnhancement
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import kotlin.reflect.jvm.internal.impl.types.typeUtil.makeNullable

public object NewKotlinTypeChecker : KotlinTypeChecker {
    /**
     * Each call builds a fresh context; equality passes false to it and subtyping passes true.
     */
    public override fun equalTypes(a: KotlinType, b: KotlinType): Boolean =
        ClassicTypeCheckerContext(false).equalTypes(a.unwrap(), b.unwrap())

    public fun ClassicTypeCheckerContext.equalTypes(a: UnwrappedType, b: UnwrappedType): Boolean =
        AbstractTypeChecker.equalTypes(this, a, b)

    public override fun isSubtypeOf(subtype: KotlinType, supertype: KotlinType): Boolean =
        ClassicTypeCheckerContext(true).isSubtypeOf(subtype.unwrap(), supertype.unwrap())

    public fun ClassicTypeCheckerContext.isSubtypeOf(subType: UnwrappedType, superType: UnwrappedType): Boolean =
        AbstractTypeChecker.isSubtypeOf(this, subType, superType)

    public fun transformToNewType(type: SimpleType): SimpleType {

        val constructor = type.constructor
        // Captured types become NewCapturedType; the lower type is taken from in-projections only
        if (constructor is CapturedTypeConstructorImpl) {
            // Out and invariant projections give no lower type, so newProjection is null for them.
            val typeProjection = if (constructor.projection.projectionKind == Variance.IN_VARIANCE)
                constructor.projection else null
            val newProjection = typeProjection?.type?.unwrap()
            // The first transform stores the created constructor on the old one, so later
            // transforms of the same captured constructor reuse that instance.
            val newConstructor = constructor.newTypeConstructor
                ?: NewCapturedTypeConstructor(
                    constructor.projection,
                    constructor.supertypes.map { it.unwrap() }
                ).also { constructor.newTypeConstructor = it }
            return NewCapturedType(
                CaptureStatus.FOR_SUBTYPING, newConstructor, newProjection, type.annotations, type.isMarkedNullable
            )
        }

        // An integer literal type becomes an intersection of its supertypes, each made nullable
        // only if the literal is marked nullable; e.g. a nullable literal with supertypes Int and
        // Long yields Int? & Long?, keeping the literal's member scope.
        if (constructor is IntegerValueTypeConstructor) {
            return KotlinTypeFactory.simpleTypeWithNonTrivialMemberScope(
                type.annotations, IntersectionTypeConstructor(constructor.supertypes.map {
                    TypeUtils.makeNullableAsSpecified(
                        it,
                        type.isMarkedNullable
                    )
                }), listOf(), false, type.memberScope
            )
        }

        // (A & B)? -> (A? & B?), the constructor is kept when there are no supertypes
        if (constructor is IntersectionTypeConstructor && type.isMarkedNullable) {
            val notNullConstructor = if (constructor.supertypes.isEmpty()) constructor
                else IntersectionTypeConstructor(constructor.supertypes.map { it.makeNullable() })
            // The result is not marked nullable because nullability now sits on each component,
            // and its scope is built from the new constructor rather than copied.
            return KotlinTypeFactory.simpleTypeWithNonTrivialMemberScope(
                type.annotations, notNullConstructor, listOf(), false,
                notNullConstructor.createScopeForKotlinType()
            )
        }

        // Returning the same instance lets the flexible-type branch detect an unchanged bound by
        // identity.
        return type
    }

    public fun transformToNewType(type: UnwrappedType): UnwrappedType {
        val newType = when (type) {
            is SimpleType -> transformToNewType(type)
            is FlexibleType -> {
                val newLowerBound = transformToNewType(type.lowerBound)
                val newUpperBound = transformToNewType(type.upperBound)
                if (newLowerBound === type.lowerBound && newUpperBound === type.upperBound) {
                    //if type not changed
                    type
                } else {
                    KotlinTypeFactory.flexibleType(newLowerBound, newUpperBound)
                }
            }
        }
        // This runs after both branches, so enhancement from the input carries over even when a
        // flexible type was rebuilt.
        return newType.inheritEnhancement(type)
    }
}
