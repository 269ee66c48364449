package app.descriptor.index

import app.proto.ProtoBuf
import app.wire.parser.Storage
import app.wire.parser.StorageManager

// The name index argument is accepted but not stored.
open class MemberIndex(
    val storage: StorageManager,
    nameIndex: Storage.MemoizedFunction<ProtoBuf.Package, Int>,
    val classMembers: Storage.MemoizedFunction<ProtoBuf.Class, List<ProtoBuf.Annotation>>,
    val constructorMembers: Storage.MemoizedFunction<ProtoBuf.Constructor, List<ProtoBuf.Annotation>>,
    val functionMembers: Storage.MemoizedFunction<ProtoBuf.Function, List<ProtoBuf.Annotation>>,
    val propertyMembers: Storage.MemoizedFunction<ProtoBuf.Property, List<ProtoBuf.Annotation>>,
    val backingFieldMembers: Storage.MemoizedFunction<ProtoBuf.Property, List<ProtoBuf.Annotation>>,
    val delegateMembers: Storage.MemoizedFunction<ProtoBuf.Property, List<ProtoBuf.Annotation>>,
    val typeAliasMembers: Storage.MemoizedFunction<ProtoBuf.TypeAlias, List<ProtoBuf.Annotation>>,
    val propertyAccessorMembers: Storage.MemoizedFunction<ProtoBuf.Property, ProtoBuf.Annotation.Argument.Value>,
    val typeParameterMembers: Storage.MemoizedFunction<ProtoBuf.TypeParameter, List<ProtoBuf.Annotation>>,
    val valueParameterMembers: Storage.MemoizedFunction<ProtoBuf.ValueParameter, List<ProtoBuf.Annotation>>,
    val typeMembers: Storage.MemoizedFunction<ProtoBuf.Type, List<ProtoBuf.Annotation>>
)
