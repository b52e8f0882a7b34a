/*
 * Backs the material-input records: paged listing and searching through PageHelper, bulk delete,
 * verify and stock-in by comma-separated id lists, and Excel import and export. Import reads every
 * row of the first sheet with EasyExcel and checks each row against the material, supplier and
 * storage tables. It then either inserts a new record or replaces an existing one with the same
 * batch number, collecting per-row error messages instead of stopping. Export reads every record
 * and turns the storage id, date and status into the code and text used in the sheet. Stock-in
 * also counts orders to build an order number for each id.
 */
package cn.ralrerix.xinjianghuaxueshiji.service.imp;

import cn.ralrerix.xinjianghuaxueshiji.bean.Enrollment;
import cn.ralrerix.xinjianghuaxueshiji.bean.Material;
import cn.ralrerix.xinjianghuaxueshiji.bean.Material_Input;
import cn.ralrerix.xinjianghuaxueshiji.bean.Orders;
import cn.ralrerix.xinjianghuaxueshiji.bean.Storage;
import cn.ralrerix.xinjianghuaxueshiji.bean.Supplier;
import cn.ralrerix.xinjianghuaxueshiji.dto.MaterialInputExcel;
import cn.ralrerix.xinjianghuaxueshiji.dto.MaterialInputOutExcel;
import cn.ralrerix.xinjianghuaxueshiji.dto.MaterialInputRk;
import cn.ralrerix.xinjianghuaxueshiji.map.MaterialInputMapper;
import cn.ralrerix.xinjianghuaxueshiji.service.MaterialService;
import cn.ralrerix.xinjianghuaxueshiji.service.Material_InputService;
import cn.ralrerix.xinjianghuaxueshiji.service.OrdersService;
import cn.ralrerix.xinjianghuaxueshiji.service.StorageService;
import cn.ralrerix.xinjianghuaxueshiji.service.SupplierService;
import cn.ralrerix.xinjianghuaxueshiji.util.CommonUtil;
import cn.ralrerix.xinjianghuaxueshiji.util.ExcelDateEx;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.context.AnalysisContext;
import com.alibaba.excel.event.AnalysisEventListener;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class Material_InputServiceImpl extends ServiceImpl<MaterialInputMapper, Material_Input> implements Material_InputService {

    @Resource
    private MaterialInputMapper materialInputMapper;

    @Resource
    private SupplierService supplierService;

    @Resource
    private MaterialService materialService;

    @Resource
    private StorageService storageService;

    @Resource
    private OrdersService ordersService;

    @Override
    public PageInfo<Material_Input> list_all(int pageNum, int pageSize) {
        // startPage applies only to the next query run on this thread, so it must stay directly
        // before the mapper call; the second PageInfo argument sets how many page numbers the
        // navigation shows, here equal to the page size.
        PageHelper.startPage(pageNum, pageSize);
        List<Material_Input> materialInputs = materialInputMapper.list_all();
        return new PageInfo<>(materialInputs, pageSize);
    }

    @Override
    public PageInfo<Material_Input> list_search(Enrollment enrollment, int pageNum, int pageSize) {
        // Same paging as list_all, with the filter values taken from the Enrollment object by the
        // mapper's search statement.
        PageHelper.startPage(pageNum, pageSize);
        List<Material_Input> materialInputs = materialInputMapper.list_search(enrollment);
        return new PageInfo<>(materialInputs, pageSize);
    }

    @Override
    public Boolean delete(String ids) {
        // ids is a comma-separated list such as "3,7"; a token that is not an integer, including
        // the empty one in "3,,7", makes parseInt throw before any row is deleted.
        String[] split = ids.split(",");
        List<Integer> list = new ArrayList<>();
        int[] res = new int[1];
        for (int i = 0; i < split.length; i++) {
            list.add(Integer.parseInt(split[i]));
        }
        list.forEach(item -> {
            materialInputMapper.delete(item);
            res[0]++;
        });
        // res counts mapper calls, not rows affected: "3,7" gives 2 and true even if neither id
        // exists; it stays 0 only when the string yields no tokens, such as ",", and then the
        // result is false.
        if (res[0] >= 1) {
            return true;
        }
        return false;
    }

    @Override
    @Transactional
    public Boolean inStorage(Integer status, String ids) {
        // All ids are parsed before any update, so a bad token fails the call with nothing
        // written; @Transactional makes a runtime failure on a later id also undo the updates
        // already made for earlier ids.
        String[] split = ids.split(",");
        List<Integer> list = new ArrayList<>();
        int[] res = new int[1];
        for (int i = 0; i < split.length; i++) {
            list.add(Integer.parseInt(split[i]));
        }
        list.forEach(item -> {
            //生成采购入库单
            LambdaQueryWrapper<Orders> lqw = new LambdaQueryWrapper<>();
            // like matches "OR" anywhere in the order number, not only as a prefix; the count is
            // read again for every id, so the value handed to CommonUtil.createOrderNo reflects
            // the orders table at that moment.
            lqw.like(Orders::getOrderNo, "OR");
            int count = ordersService.count(lqw);
            String orderNo = CommonUtil.createOrderNo(1, count);

            // The given status and the generated number are written for this one id; as in delete,
            // the boolean result counts calls rather than rows changed.
            materialInputMapper.inStorage(status, item, orderNo);
            res[0]++;
        });
        if (res[0] >= 1) {
            return true;
        }
        return false;
    }

    @Override
    public Boolean verify(Integer status, String ids) {
        // Same id parsing and call counting as delete, but without a transaction, so if a later id
        // fails, ids updated earlier keep their new status.
        String[] split = ids.split(",");
        List<Integer> list = new ArrayList<>();
        int[] res = new int[1];
        for (int i = 0; i < split.length; i++) {
            list.add(Integer.parseInt(split[i]));
        }
        list.forEach(item -> {
            materialInputMapper.verify(status, item);
            res[0]++;
        });
        if(res[0] >= 1){
            return true;
        }
        return false;
    }

    /**
     * One transaction covers the whole import: a thrown exception, such as getOne or selectOne
     * finding more than one match, rolls back every row inserted so far, while row-level problems
     * are only added to the error list. doRead blocks until the sheet is fully read, so the list
     * is complete before validation starts.
     */
    @Override
    @Transactional
    public MaterialInputRk excelImport(InputStream in) {
        //设置一个用来接收表格的数据的集合，里面放每条数据
        ArrayList<MaterialInputExcel> materialInputExcels = new ArrayList<>();
        //开始读取表格
        EasyExcel.read(in).head(MaterialInputExcel.class).sheet().registerReadListener(new AnalysisEventListener<MaterialInputExcel>() {
            //读写每条数据的函数
            @Override
            public void invoke(MaterialInputExcel materialInputExcel, AnalysisContext analysisContext) {
                //读取完每一行都会放到集合中
                materialInputExcels.add(materialInputExcel);
            }

            @Override
            public void doAfterAllAnalysed(AnalysisContext analysisContext) {
                System.out.println("解析成功");
            }
        }).doRead();
        //输出一下出来的数据集
        System.out.println(materialInputExcels);

        Material_Input materialInput = new Material_Input();
        MaterialInputRk materialInputRk = new MaterialInputRk();
        Map<Material_Input, Integer> map = new HashMap<>();
        ArrayList<String> stringsList = new ArrayList<>();
        ArrayList<Map<Material_Input, Integer>> list = new ArrayList<>();
        //遍历解析到集合中的数据
        for (int i = 0; i < materialInputExcels.size(); i++) {
            // The material must match both code and name; error messages number data rows from 1,
            // so i = 2, the third data row, is reported as row 3.
            LambdaQueryWrapper<Material> lqw = new LambdaQueryWrapper<>();
            lqw.eq(Material::getMaterialCode, materialInputExcels.get(i).getMaterialCode());
            lqw.eq(Material::getMaterialName, materialInputExcels.get(i).getMaterialName());
            Material material = materialService.getOne(lqw);
            if(material == null){
                String error = "表格中第"+(i+1)+"条数据的物料编码或者名字错误";
                stringsList.add(error);
                continue;
            }
            materialInput.setMaterialId(material.getMaterialId());
            materialInput.setMaterialCode(materialInputExcels.get(i).getMaterialCode());
            materialInput.setMaterialName(materialInputExcels.get(i).getMaterialName());
            LambdaQueryWrapper<Material_Input> lqw1 = new LambdaQueryWrapper<>();
            lqw1.eq(Material_Input::getBatchNo, materialInputExcels.get(i).getBatchNo());
            // selectOne throws when several records share the batch number; a null result means
            // the batch is new and a full record is built and inserted, otherwise the existing
            // record is overwritten or refused.
            Material_Input existingInput = materialInputMapper.selectOne(lqw1);
            if (existingInput == null) {
                materialInput.setBatchNo(materialInputExcels.get(i).getBatchNo());
                materialInput.setOrderId(materialInputExcels.get(i).getOrderId());
                LambdaQueryWrapper<Supplier> lqw2 = new LambdaQueryWrapper<>();
                lqw2.eq(Supplier::getSupplierCode, materialInputExcels.get(i).getSupplierCode());
                Supplier supplier = supplierService.getOne(lqw2);
                // An unknown supplier code skips the row before the storage lookup, so a row with
                // both a bad supplier and a bad storage gets only the supplier message.
                if(supplier == null){
                    String supplierError = "第"+(i+1)+"条数据的供应商code有误";
                    stringsList.add(supplierError);
                    continue;
                }else {
                    materialInput.setSupplierId(supplier.getSupplierId());
                    materialInput.setSupplierName(supplier.getSupplierName());
                    //根据仓库code查询
                    LambdaQueryWrapper<Storage> lqw3 = new LambdaQueryWrapper<>();
                    lqw3.eq(Storage::getStorageCode,materialInputExcels.get(i).getStorageCode());
                    Storage storage = storageService.getOne(lqw3);
                    // A missing storage adds an error; there is no continue, but the rest of the
                    // insert sits in the else branch, so nothing is written for that row either.
                    if(storage == null){
                        String storageError = "第"+(i+1)+"条数据有误";
                        stringsList.add(storageError);
                    }else {
                        materialInput.setStorageId(storage.getStorageId());
                        materialInput.setStorageName(storage.getStorageName());
                        materialInput.setStyle(materialInputExcels.get(i).getStyle());
                        materialInput.setUnitName(materialInputExcels.get(i).getUnitName());
                        materialInput.setOrderCount(materialInputExcels.get(i).getOrderCount());
                        materialInput.setUserName("待定");
                        materialInput.setStatus(0);
                        // The text returned by ExcelDateEx.change must match the yyyy-MM-dd
                        // HH:mm:ss pattern; a failure skips the row with a date error and nothing
                        // is inserted.
                        String date = ExcelDateEx.change(materialInputExcels.get(i).getOrderDate());
                        //校验日期格式
                        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            materialInput.setOrderDate(fmt.parse(date));
                        } catch (ParseException e) {
                            stringsList.add("第"+(i+1)+"条数据的录入日期有误");
                            continue;
                        }
                        // The order number is left empty at import; inStorage is the method that
                        // passes one to the mapper.
                        materialInput.setOrderNo("");
                        // The object is reused: the id that the previous insert filled in is cleared,
                        // so that each row gets a fresh one. map and list hold that same shared object.
                        materialInput.setMaterialInputId(null);
                        int res = materialInputMapper.insert(materialInput);
                        if(res == 1){
                            map.put(materialInput,1);
                        }else {
                            map.put(materialInput,0);
                            list.add(map);
                        }
                    }
                }
            } else {
                // Only a record still at status 0, which export labels as not audited, may be
                // overwritten: BeanUtils copies every same-named, type-compatible property from
                // the sheet row, the id is restored in case the copy changed it, and the old row
                // is deleted before the copy is inserted. Any other status, such as 1 or 2, adds a
                // batch-number error.
                if (existingInput.getStatus() == 0) {
                    int materialInputId = existingInput.getMaterialInputId();
                    BeanUtils.copyProperties(materialInputExcels.get(i), existingInput);
                    existingInput.setMaterialInputId(materialInputId);
                    materialInputMapper.delete(materialInputId);
                    materialInputMapper.insert(existingInput);
                } else {
                    String msg = "第"+(i+1)+"条数据中生产批号有误";
                    stringsList.add(msg);
                }
            }
        }
        materialInputRk.setErrorMsg(stringsList);
        return materialInputRk;
    }

    @Override
    public List<MaterialInputOutExcel> excelExport() {
        // Every record is exported, with one storage query per record to turn its storage id into
        // a code; each record needs an existing storage, an order date and a status, since a null
        // in any of them throws.
        List<Material_Input> list = materialInputMapper.selectList(null);
        return list.stream().map((materialInput) -> {
            MaterialInputOutExcel materialInputOutExcel = new MaterialInputOutExcel();
            BeanUtils.copyProperties(materialInput, materialInputOutExcel);
            LambdaQueryWrapper<Storage> lqw = new LambdaQueryWrapper<>();
            lqw.eq(Storage::getStorageId,materialInput.getStorageId());
            Storage one = storageService.getOne(lqw);
            materialInputOutExcel.setStorageCode(one.getStorageCode());
            Date orderDate = materialInput.getOrderDate();
            //日期格式转换
            String format = new SimpleDateFormat("yyyy-MM-dd").format(orderDate);
            materialInputOutExcel.setOrderDate(format);
            Integer status = materialInput.getStatus();
            // 0, 1 and 2 become the labels for not audited, audited and in storage; any other
            // value sets no label.
            switch (status){
                case 0:
                    materialInputOutExcel.setStatus("未审核");
                    break;
                case 1:
                    materialInputOutExcel.setStatus("已审核");
                    break;
                case 2:
                    materialInputOutExcel.setStatus("已入库");
                    break;
            }
            return materialInputOutExcel;
        }).collect(Collectors.toList());
    }


}
